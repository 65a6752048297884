/*
 * Presenter for the welcome screen that turns the demo and register choices into view commands;
 * registration is allowed only when the injected NetworkManager reports an available network.
 */
package com.bosch.tt.pandroid.presentation.welcome;

import com.bosch.tt.pandroid.data.manager.NetworkManager;
import com.bosch.tt.pandroid.presentation.BasePresenter;

public class WelcomePresenter extends BasePresenter<WelcomeView> {

    public NetworkManager networkManager;

    public WelcomePresenter(NetworkManager networkManager) {
        super();
        this.networkManager = networkManager;
    }

    public void onDemoOptionSelected() {
        getBaseView().showStartDemo();
    }

    /**
     * With no network available the view shows a warning instead of the register screen.
     */
    public void onRegisterOptionSelected() {
        if (networkManager.isAnyNetworkAvailable()) {
            getBaseView().showRegisterScreen();
        } else {
            getBaseView().showNoNetworkAvailableToRegister();
        }
    }
}
