package com.bosch.tt.pandroid.presentation.login;

import com.bosch.tt.pandroid.data.LoginDataPand;
import com.bosch.tt.pandroid.presentation.BaseView;

import java.util.List;

/**
 * View for the log in screen.
 */
public interface LoginView extends BaseView {

    /**
     * Start registration process.
     */
    void startRegistrationProcess();

    /**
     * Shows the no network available to register process.
     */
    void showNoNetworkAvailableToRegister();

    /**
     * Sets the gateway spinner list.
     *
     * @param gatewayList  the login data list
     * @param lastConnectedGatewayIndex  the index of the last connected gateway, or -1 if none
     */
    void setGatewayList(List<LoginDataPand> gatewayList, int lastConnectedGatewayIndex);

    /**
     * Shows the auto login layout.
     */
    void showAutoLoginLayout();

    /**
     * Start reset process.
     */
    void startResetProcess();

    /**
     * Start demo login.
     */
    void startDemoLogin();

    /**
     * Start application.
     */
    void startApplication();

    /**
     * Show no network available message dialog.
     */
    void showNoNetworkAvailable();

    /**
     * Shows a message that the gateway default definitions are restored.
     */
    void showResetGatewayDefinitionSuccess();

    /**
     * Hide the loading dialog for reseting gateway instance.
     */
    void hideResetLoading();

    /**
     * Show loading dialog for reseting gateway instance.
     */
    void showResetLoading();

    /**
     * Hide the loading dialog for login gateway instance.
     */
    void hideLoading();

    /**
     * Show loading dialog for login gateway instance.
     */
    void showLoading();

    /**
     * Show reset password dialog.
     */
    void showResetPasswordDialog();
}
