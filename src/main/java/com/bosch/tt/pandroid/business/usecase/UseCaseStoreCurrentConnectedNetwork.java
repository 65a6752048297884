/*
 * Reads the SSID of the network the device is currently on and saves it through the storage
 * manager as the last connected pairing SSID. It then tells the listener on the same thread. The
 * Void input is ignored.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.data.manager.NetworkManager;
import com.bosch.tt.pandroid.data.manager.StorageManager;

import unnamed.AppLogger;

public class UseCaseStoreCurrentConnectedNetwork
        implements BaseUseCase<Void, UseCaseStoreCurrentConnectedNetwork.StoreCurrentConnectedNetworkListener> {

    public final StorageManager storageManager;
    public final NetworkManager networkManager;

    public UseCaseStoreCurrentConnectedNetwork(final StorageManager storageManager,
            final NetworkManager networkManager) {
        this.storageManager = storageManager;
        this.networkManager = networkManager;
    }

    @Override
    public void executeUseCase(final Void aVoid,
            final StoreCurrentConnectedNetworkListener storeCurrentConnectedNetworkListener) {
        AppLogger.logger.info("[UseCaseStoreCurrentConnectedNetwork]  -  "
                + "Storing SSID: [ %s ] for later", networkManager.getCurrentNetworkSsid());

        // getCurrentNetworkSsid is called again here, separately from the log call. The logged and
        // stored values therefore come from two reads.
        storageManager.storePairingLastConnectedSsid(networkManager.getCurrentNetworkSsid());
        // The listener is called as soon as the store call returns, and no failure callback exists
        // on this path.
        storeCurrentConnectedNetworkListener.onNetworkStored();

    }

    public interface StoreCurrentConnectedNetworkListener extends BaseUseCaseListener {

        void onNetworkStored();
    }
}
