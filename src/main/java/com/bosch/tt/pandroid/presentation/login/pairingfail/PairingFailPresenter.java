/*
 * Maps a pairing error type to the matching message on the pairing-failure view, and turns the
 * later and try-again clicks into navigation calls on the view. No state is held, and every view
 * call is skipped when no view is attached.
 */
package com.bosch.tt.pandroid.presentation.login.pairingfail;

import com.bosch.tt.pandroid.presentation.BasePresenter;
import com.bosch.tt.pandroid.presentation.viewmodel.PairingErrorType;

import timber.log.Timber;

/**
 * Presenter for {@link PairingFailView}.
 */
public class PairingFailPresenter extends BasePresenter<PairingFailView> {


    /**
     * A null type is only logged.
     */
    public void setErrorType(final PairingErrorType errorType) {
        // A type with no matching case falls through the switch and leaves the view unchanged.
        if (errorType != null) {
            switch (errorType) {
                case COULD_NOT_CONTACT_GATEWAY:
                    if (isViewAttached()) {
                        getBaseView().showCouldNotContactGateway();
                    }
                    break;
                case CONNECTION_TO_HOTSPOT_FAILED:
                    if (isViewAttached()) {
                        getBaseView().showConnectionToHotspotFailed();
                    }
                    break;
                case LOST_CONNECTION_TO_HOTSPOT:
                    if (isViewAttached()) {
                        getBaseView().showLostConnectionToHotspot();
                    }
                    break;
                case INCORRECT_WIFI_NETWORK_PASSWORD:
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
     * Later leads to the welcome screen.
     */
    public void onLaterButtonClicked() {
        if (isViewAttached()) {
            getBaseView().showWelcomeScreen();
        }
    }

    /**
     * Try again restarts pairing from its first screen.
     */
    public void onTryAgainButtonClicked() {
        if (isViewAttached()) {
            getBaseView().showFirsPairingScreen();
        }
    }
}
