/*
 * Decides the next pairing step by comparing the phone's current Wi-Fi SSID with the gateway
 * hotspot SSID, which is derived from the MAC address in the stored login data. When they match,
 * it tells the view to show Wi-Fi configuration; otherwise it runs the connectivity check use
 * case, whose outcome goes to a ConnectivityCheckCallback holding this presenter. A view must be
 * attached before onInitialInformation runs, because the matching branch calls getBaseView().
 */
package com.bosch.tt.pandroid.presentation.login.gatewaydetection;

import com.bosch.tt.pandroid.business.usecase.UseCaseConnectivityCheck;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.NetworkManager;
import com.bosch.tt.pandroid.data.manager.pairing.GazPairingDataParser;
import com.bosch.tt.pandroid.presentation.BasePresenter;

import unnamed.AppLogger;
import unnamed.ConnectivityCheckCallback;

public class GatewayDetectionPresenter extends BasePresenter<GatewayDetectionView> {

	public RepositoryPand repository;
	public UseCaseConnectivityCheck connectivityCheckUseCase;
	public NetworkManager networkManager;
	public GazPairingDataParser gazPairingDataParser;

	public GatewayDetectionPresenter(
			RepositoryPand repositoryPand,
			UseCaseConnectivityCheck connectivityCheckUseCase,
			NetworkManager networkManager,
			GazPairingDataParser gazPairingDataParser) {
		repository = repositoryPand;
		this.connectivityCheckUseCase  = connectivityCheckUseCase;
		this.networkManager = networkManager;
		this.gazPairingDataParser = gazPairingDataParser;
	}

	/**
	 * Called on each resume of the screen. When login data is missing, the error is only logged
	 * and the view gets no call.
	 */
	public void onInitialInformation() {
		//We should always have login data stored, app should restart if we lose this data.
		if (repository.getLoginData() != null) {
			String currentWifiSSID = networkManager.getCurrentNetworkSsid();
			String pairingWifiSSID = gazPairingDataParser.getHotspotSSID(repository.getLoginData()
					.getMacAddress());
			AppLogger.tree.debug("isDeviceConnectedToGatewayHotspot -> (%s == %s)?",
					currentWifiSSID, pairingWifiSSID);
			// The SSIDs differ, so the phone is not on the gateway hotspot: a connectivity check
			// runs with a null input instead of navigating directly.
			if (!currentWifiSSID.equals(pairingWifiSSID)) {
				connectivityCheckUseCase.executeUseCase(null, new ConnectivityCheckCallback(this));
			} else {
				getBaseView().showWifiConfiguration();
			}
		} else {
			AppLogger.tree.error("[GatewayDetectionPresenter]   -   LoginData is null .. need to restart the app.");
		}
	}

}
