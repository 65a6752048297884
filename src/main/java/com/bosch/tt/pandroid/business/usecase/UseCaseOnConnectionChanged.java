/*
 * Compares the network state reported now by NetworkManager with the last state saved in
 * StorageManager, and passes only real changes on to the repository. If no state has been saved
 * yet, the current one is stored as the baseline and success is reported right away. If the state
 * is unchanged, or the current state is null, success is reported and nothing else happens. On a
 * change, the repository gets the connectivity and reachability flags together with the listener,
 * so the result of that path comes from the repository rather than from this class.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.NetworkManager;
import com.bosch.tt.pandroid.data.manager.StorageManager;
import com.bosch.tt.pandroid.data.type.NetworkConnectionState;

import unnamed.AppLogger;

public class UseCaseOnConnectionChanged implements BaseUseCase<Void, SetUseCaseListener> {

    public final RepositoryPand repository;
    public final StorageManager storageManager;
    public final NetworkManager networkManager;

    public UseCaseOnConnectionChanged(RepositoryPand repository, StorageManager storageManager, NetworkManager networkManager) {
        this.repository = repository;
        this.storageManager = storageManager;
        this.networkManager = networkManager;
    }

    @Override
    public void executeUseCase(Void input, SetUseCaseListener listener) {
        NetworkConnectionState currentNetworkState = this.networkManager.getCurrentNetworkState();

        NetworkConnectionState lastNetworkState = this.storageManager.getLastNetworkConnectionState();

        // When the current state is null, the saved state is left as it is, so the next call still
        // compares against the old baseline.
        if (currentNetworkState != null) {
            AppLogger.instance.info("[UseCaseOnConnectionChanged]   -  CURRENT NETWORK STATE -  %s", currentNetworkState.toString());
            if (lastNetworkState == null) {
                AppLogger.instance.info("[UseCaseOnConnectionChanged]   -   No network state is saved , let save  -  %s", currentNetworkState.toString());
                this.storageManager.storeLastNetworkConnectionState(currentNetworkState);
                listener.onSetUseCaseSuccess();

            } else if (!lastNetworkState.equals(currentNetworkState)) {
                AppLogger.instance.info("[UseCaseOnConnectionChanged]   -   Network status changed  from  %s   to   %s", lastNetworkState.toString(), currentNetworkState.toString());
                boolean isConnected = currentNetworkState.isConnected();
                // Reachability stays a boxed Boolean and is passed on unchanged, including a null
                // value.
                Boolean isReachable = currentNetworkState.getInternetReachable();
                // This branch does not call the listener here; the repository is responsible for
                // reporting success or error.
                this.repository.onNetworkConnectionChanged(isConnected, isReachable, listener);

                AppLogger.instance.info("[UseCaseOnConnectionChanged]   -  Storing network state:  %s", currentNetworkState.toString());
                // The new state is saved after the repository call, so it becomes the baseline for
                // the next comparison whatever the repository reports.
                this.storageManager.storeLastNetworkConnectionState(currentNetworkState);
            } else {
                AppLogger.instance.info("[UseCaseOnConnectionChanged]   -   Network status is the same , nothing to do");
                listener.onSetUseCaseSuccess();

            }
        } else {
            AppLogger.instance.warn("[UseCaseOnConnectionChanged]   -  Current network state is null .. should not happen");
            listener.onSetUseCaseSuccess();
        }
    }
}
