package com.bosch.tt.pandroid.presentation.login.gatewaydetection;

import com.bosch.tt.pandroid.presentation.BaseView;

/**
 * Navigation commands the gateway-detection presenter flow can give its screen, one per possible
 * next pairing step.
 */
public interface GatewayDetectionView extends BaseView {

    void showWifiConfiguration();

    void showHotspotConnection();

    void redirectToLogin();

	void goToInsertPasswordScreen();

	void goToDefineNewPasswordScreen();
}
