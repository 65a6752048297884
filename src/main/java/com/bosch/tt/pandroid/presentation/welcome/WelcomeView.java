/*
 * Commands the welcome presenter can issue: start demo, open registration, or warn about missing
 * network.
 */
package com.bosch.tt.pandroid.presentation.welcome;

import com.bosch.tt.pandroid.presentation.BaseView;

public interface WelcomeView extends BaseView {

    void showStartDemo();

    void showRegisterScreen();

    void showNoNetworkAvailableToRegister();
}
