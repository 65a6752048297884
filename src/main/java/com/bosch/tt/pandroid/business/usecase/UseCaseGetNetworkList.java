package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.manager.pairing.PairingManager;
import com.bosch.tt.pandroid.data.manager.pairing.listener.NetworkListListener;

import java.util.List;

import unnamed.AppLogger;

/**
 * Asks the pairing manager for visible network names and delivers only a non-empty list.
 */
public class UseCaseGetNetworkList implements BaseUseCase<Void, UseCaseGetNetworkList.GetNetworkListListener> {

    public interface GetNetworkListListener extends BaseUseCaseListener {
        void onNetworkListRetrieved(List<String> networkList);
    }

    public final PairingManager pairingManager;

    public UseCaseGetNetworkList(PairingManager pairingManager) {
        this.pairingManager = pairingManager;
    }

    @Override
    public void executeUseCase(final Void input, final GetNetworkListListener listener) {
        pairingManager.getNetworkList(new NetworkListListener() {
            @Override
            public void onNetworkListSuccess(List<String> networkList) {
                if (networkList.isEmpty()) {
                    // An empty list is retried until networks are found.
                    AppLogger.logger.log("[UseCaseGetNetworkList]   -   Network list is empty, we need to execute the use case again.");
                    // Each retry calls getNetworkList again with a new listener, so the same
                    // listener finally receives either a non-empty list or a failure.
                    executeUseCase(input, listener);
                } else {
                    AppLogger.logger.log("[UseCaseGetNetworkList]   -   Network list success with size: %d", networkList.size());
                    listener.onNetworkListRetrieved(networkList);
                }
            }

            @Override
            public void onNetworkListFailed() {
                // No HTTP request is involved in this failure, so the URL fields are empty
                // strings.
                listener.onUseCaseError(new PandError(PandErrorType.ERROR_WISEFY, GenericError.GenericErrorLevel.REQUEST_ERROR_DEBUG, "", ""));
            }
        });
    }
}
