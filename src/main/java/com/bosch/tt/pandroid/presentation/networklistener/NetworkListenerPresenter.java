/*
 * Reports each connectivity change to the attached view as either available or unavailable. It
 * combines the network manager's availability check with the repository's demo flag, and keeps no
 * state beyond the two collaborators given to the constructor.
 */
package com.bosch.tt.pandroid.presentation.networklistener;

import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.NetworkManager;
import com.bosch.tt.pandroid.presentation.BasePresenter;

public class NetworkListenerPresenter extends BasePresenter<NetworkListenerView> {

    public RepositoryPand repositoryPand;
    public NetworkManager networkManager;

    /**
     * Constructor.
     */
    public NetworkListenerPresenter(RepositoryPand repositoryPand, NetworkManager networkManager) {
        this.repositoryPand = repositoryPand;
        this.networkManager = networkManager;
    }

    // ---------------------------------------------------------------------------------------------
    // Callbacks
    // ---------------------------------------------------------------------------------------------

    public void onNetworkStateChanged() {
        // Only checks whether any network is available; demo mode never counts as offline
        if (!networkManager.isAnyNetworkAvailable() && !repositoryPand.isDemoMode()) {
            // Reached only when there is no network and the app is not in demo mode. getBaseView()
            // is called directly, so a view must be attached before this callback runs.
            getBaseView().onNoNetworkConnectionAvailable();
        } else {
            // Example: no network with demo mode on still lands here and reports the connection as
            // available.
            getBaseView().onNetworkConnectionAvailable();
        }
    }
}
