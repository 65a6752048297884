/*
 * Turns settings-screen events into calls on the attached SettingsView. Each selection method
 * forwards straight to the matching show method, while onLoadInitialInformation first has the view
 * build its menu and then runs the user-profile use case, whose success callback hands the profile
 * back to the view. Every method reaches the view through getBaseView, so a view is attached
 * before any of them is called.
 */
package com.bosch.tt.pandroid.presentation.settings;

import com.bosch.tt.pandroid.business.container.UserProfile;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetUserProfile;
import com.bosch.tt.pandroid.presentation.BasePresenter;

import unnamed.AppLogger;

public class SettingsPresenter extends BasePresenter<SettingsView> {

    /**
     * Supplied by the constructor; only onLoadUserProfileInformation uses it.
     */
    public UseCaseGetUserProfile userProfileUseCase;

    public SettingsPresenter(UseCaseGetUserProfile useCaseGetUserProfile) {
        super();
        userProfileUseCase = useCaseGetUserProfile;
    }

    public void onAboutSelected() {
        getBaseView().showAboutOption();
    }

    public void onAppointmentsSelected() {
        getBaseView().showAppointmentsOption();
    }

    public void onChangeUserPasswordSelected() {
        getBaseView().showChangePasswordOption();
    }

    public void onEnergyTipsSelected() {
        getBaseView().showEnergyTipsOption();
    }

    public void onErrorMessagesSelected() {
        getBaseView().showErrorMessagesOption();
    }

    public void onFaqSelected() {
        getBaseView().showFaqOption();
    }

    public void onLoadInitialInformation() {
        getBaseView().showInitialInformation();
        onLoadUserProfileInformation();
    }

    /**
     * Runs the use case with a null argument; of the three outcomes the listener handles, only
     * success updates the view, while errors and empty profiles are just logged and the profile
     * display stays as it was.
     */
    public void onLoadUserProfileInformation() {
        userProfileUseCase.executeUseCase(null
            , new UseCaseGetUserProfile.UserProfileListener() {

                @Override
                public void onUseCaseError(Throwable error) {
                    AppLogger.INSTANCE.log("useCaseGetUserProfile.onUseCaseError do nothing");
                }

                @Override
                public void onUserProfileEmpty(UserProfile userProfile) {
                    AppLogger.INSTANCE.log("useCaseGetUserProfile.onUserProfileEmpty do nothing");
                }

                @Override
                public void onUserProfileSuccess(UserProfile userProfile) {
                    // SettingsPresenter.this reaches the outer presenter from the anonymous
                    // listener, and the view is looked up when the callback fires, not when the
                    // use case starts.
                    SettingsPresenter.this.getBaseView().showUserProfileInformation(userProfile);
                }
            });
    }

    public void onModeConfigurationSelected() {
        getBaseView().showModeConfigurationOption();
    }

    public void onNotificationSelected() {
        getBaseView().showNotificationOption();
    }

    public void onStatisticsSelected() {
        getBaseView().showStatisticsOption();
    }

    public void onUserProfileSelected() {
        getBaseView().showUserProfileOption();
    }

    public void onVersionInfoSelected() {
        getBaseView().showVersionInfoOption();
    }
}
