/*
 * Lists the callbacks a settings screen must implement so a presenter can drive it: one per menu
 * destination, one to build the initial menu and one to display a loaded user profile.
 */
package com.bosch.tt.pandroid.presentation.settings;

import com.bosch.tt.pandroid.business.container.UserProfile;
import com.bosch.tt.pandroid.presentation.BaseView;

public interface SettingsView extends BaseView {

    void showAboutOption();

    void showAppointmentsOption();

    void showChangePasswordOption();

    void showEnergyTipsOption();

    void showErrorMessagesOption();

    void showFaqOption();

    void showInitialInformation();

    void showModeConfigurationOption();

    void showNotificationOption();

    void showStatisticsOption();

    void showUserProfileInformation(UserProfile userProfile);

    void showUserProfileOption();

    void showVersionInfoOption();
}
