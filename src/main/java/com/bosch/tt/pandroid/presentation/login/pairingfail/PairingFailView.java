/*
 * Declares what the pairing-failure presenter can ask of its screen: the two exits, to welcome or
 * to the first pairing step, and the four error message pairs.
 */
package com.bosch.tt.pandroid.presentation.login.pairingfail;

import com.bosch.tt.pandroid.presentation.BaseView;

/**
 * The main view for {@link PairingFailViewController}.
 */
public interface PairingFailView extends BaseView {
    void showWelcomeScreen();

    void showFirsPairingScreen();

    void showCouldNotContactGateway();

    void showConnectionToHotspotFailed();

    void showLostConnectionToHotspot();

    void showIncorrectWifiNetworkPassword();
}
