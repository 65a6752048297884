/*
 * Decides whether the app has lost its link to the gateway hotspot after a network change. Each
 * onNetworkChange call reads the current network state from NetworkManager and the stored login
 * data from RepositoryPand. It asks the view to show the disconnection warning when Wi-Fi is not
 * the active route, when no login data exists, or when the connected BSSID no longer matches the
 * hotspot name computed from the gateway's MAC address.
 */
package com.bosch.tt.pandroid.presentation.login;

import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.NetworkManager;
import com.bosch.tt.pandroid.data.type.NetworkConnectionState;
import com.bosch.tt.pandroid.data.type.NetworkStatus;
import com.bosch.tt.pandroid.presentation.BasePresenter;
import com.bosch.tt.pandroid.presentation.util.WifiUtils;

import java.util.Arrays;

import unnamed.AppLogger;

/**
 * Presenter for the gateway connection change process.
 */
public class GatewayHotspotConnectionChangePresenter extends BasePresenter<GatewayHotspotConnectionChangeView> {
    public RepositoryPand repository;
    public NetworkManager networkManager;

    /**
     * Instantiates a new Gateway hotspot connection change presenter.
     *
     * @param repository     the repository
     * @param networkManager the network manager
     */
    public GatewayHotspotConnectionChangePresenter(RepositoryPand repository, NetworkManager networkManager) {
        this.repository = repository;
        this.networkManager = networkManager;
    }

    /**
     * On network change.
     */
    public void onNetworkChange() {
        final NetworkConnectionState networkState = networkManager.getCurrentNetworkState();
        AppLogger.instance.debug("On network state changed in register process");
        // Either condition alone triggers the warning; the null check also guards the
        // getLoginData() dereferences in the else branch.
        if (!networkState.getNetworkStatus().equals(NetworkStatus.REACHABLE_VIA_WIFI)
                || repository.getLoginData() == null) {
            AppLogger.instance.debug("We are not connected to a wifi network or the login data is null , let's start the login procedure.");
            if (isViewAttached()) {
                getBaseView().showDisconnectedFromGatewayHotspotWarning();
            }
        } else {
            AppLogger.instance.debug("We are connected through wifi and login data is not null");
            // Compared as char arrays because WifiUtils.getHotspotSSID returns a char[] built from
            // the gateway MAC address; equal content leaves the user on this screen with no
            // action.
            if (!Arrays.equals(networkState.getWifiNetworkBSSID().toCharArray(),
                    WifiUtils.getHotspotSSID(repository.getLoginData().getMacAddress()))) {
                AppLogger.instance.debug("Current wifi bssid: %s   is different from hotspot ssid:  %s    -   Let's start the login procedure.",
                        networkState.getWifiNetworkBSSID(),
                        WifiUtils.getHotspotSSID(repository.getLoginData().getMacAddress()));
                getBaseView().showDisconnectedFromGatewayHotspotWarning();
            } else {
                AppLogger.instance.debug("Current wifi ssid is still the hotspot ssid, nothing to do");
            }
        }
    }
}
