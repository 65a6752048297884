package com.bosch.tt.pandroid.presentation.login.pairingfail;

import com.bosch.tt.pandroid.presentation.BasePresenter;
import com.bosch.tt.pandroid.presentation.viewmodel.PairingErrorType;

import timber.log.Timber;

/**
 * Presenter for {@link PairingFailView}.
 */
public class PairingFailPresenter extends BasePresenter<PairingFailView> {


    /**
     * A null type is only logged. Cases follow the declaration order of PairingErrorType, so
     * reordering its constants changes which message is shown. Ordinals outside 0–3 show nothing.
     */
    public void setErrorType(final PairingErrorType errorType) {
        if (errorType != null) {
            // Dispatch on the ordinal of the error type
            switch (errorType.ordinal()) {
                case 3:
                    if (isViewAttached()) {
                        getBaseView().showCouldNotContactGateway();
                    }
                    break;
                case 0:
                    if (isViewAttached()) {
                        getBaseView().showConnectionToHotspotFailed();
                    }
                    break;
                case 1:
                    if (isViewAttached()) {
                        getBaseView().showLostConnectionToHotspot();
                    }
                    break;
                case 2:
                    if (isViewAttached()) {
                        getBaseView().showIncorrectWifiNetworkPassword();
                    }
                    break;
            }
        } else {
            Timber.w("Null error received in the presenter");
        }
    }

    /**
     * Goes back to the welcome screen, leaving pairing.
     */
    public void onLaterButtonClicked() {
        if (isViewAttached()) {
            getBaseView().showWelcomeScreen();
        }
    }

    /**
     * Restarts pairing from its first screen.
     */
    public void onTryAgainButtonClicked() {
        if (isViewAttached()) {
            getBaseView().showFirsPairingScreen();
        }
    }
}
