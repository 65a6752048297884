package com.bosch.tt.pandroid.business.usecase;

import android.os.SystemClock;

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
 * Asks the pairing manager for visible network names and delivers only a non-empty list. An empty list is
 * asked for again, one second apart, and counts as a failure once the retries are spent.
 */
public class UseCaseGetNetworkList implements BaseUseCase<Void, UseCaseGetNetworkList.GetNetworkListListener> {

    public interface GetNetworkListListener extends BaseUseCaseListener {
        void onNetworkListRetrieved(List<String> networkList);
    }

    public static final int EMPTY_LIST_RETRIES = 10;
    public static final long EMPTY_LIST_RETRY_DELAY_MS = 1000;

    public final PairingManager pairingManager;

    public UseCaseGetNetworkList(PairingManager pairingManager) {
        this.pairingManager = pairingManager;
    }

    @Override
    public void executeUseCase(final Void input, final GetNetworkListListener listener) {
        pairingManager.getNetworkList(new NetworkListListener() {
            int retriesLeft = EMPTY_LIST_RETRIES;

            @Override
            public void onNetworkListSuccess(List<String> networkList) {
                if (networkList.isEmpty() && retriesLeft-- > 0) {
                    // An empty list is retried after a pause, until networks are found or the retries are spent.
                    AppLogger.logger.log("[UseCaseGetNetworkList]   -   Network list is empty, we need to execute the use case again.");
                    // Each retry asks again with this listener, so the same use-case listener finally
                    // receives either a non-empty list or a failure.
                    SystemClock.sleep(EMPTY_LIST_RETRY_DELAY_MS);
                    pairingManager.getNetworkList(this);
                } else if (networkList.isEmpty()) {
                    onNetworkListFailed();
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
