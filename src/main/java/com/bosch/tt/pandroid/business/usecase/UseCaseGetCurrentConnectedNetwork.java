/*
 * Reads the SSID that storage holds for the last pairing connection and hands it to the listener
 * synchronously, without any network request.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.data.manager.StorageManager;

public class UseCaseGetCurrentConnectedNetwork implements BaseUseCase
        <Void, UseCaseGetCurrentConnectedNetwork.CurrentConnectedNetworkListener> {

    public interface CurrentConnectedNetworkListener extends BaseUseCaseListener {

        void onCurrentConnectedNetworkRetrieved(String connectedSsid);
    }

    /**
     * Only source of the SSID; nothing here queries the live Wi-Fi state.
     */
    public final StorageManager storageManager;

    /**
     * Constructor
     *
     * @param storageManager storage manager instance
     */
    public UseCaseGetCurrentConnectedNetwork(StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    @Override
    public void executeUseCase(Void nothing, CurrentConnectedNetworkListener listener) {
        // The value comes from storage, so it may differ from the network the device is on right
        // now.
        String ssid = storageManager.getPairingLastConnectedSsid();

        // Called on the caller's thread before executeUseCase returns, with whatever storage
        // returned, passed on unchanged.
        listener.onCurrentConnectedNetworkRetrieved(ssid);
    }
}
