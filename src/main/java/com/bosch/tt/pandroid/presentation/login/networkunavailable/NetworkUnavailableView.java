/*
 * Declares the screen actions the network-unavailable presenter drives: the loading indicator, the
 * three follow-up screens after the connectivity check, and opening Wi-Fi settings.
 */
package com.bosch.tt.pandroid.presentation.login.networkunavailable;

import com.bosch.tt.pandroid.presentation.BaseView;

/**
 * The main view for {@link NetworkUnavailableViewController}.
 */
public interface NetworkUnavailableView extends BaseView {

    void showLoading();

    void hideLoading();

    void showInsertPasswordScreen();

    void showSetPasswordScreen();

    void showGatewayNotConnectedScreen();

    void openWifiSettings();
}
