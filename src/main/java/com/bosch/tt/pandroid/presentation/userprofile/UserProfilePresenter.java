/*
 * Handles the user-profile screen's two actions: loading the stored profile into the view and
 * saving the edited one. onLoadInitialInformation runs the get-profile use case and forwards only
 * a successful result to the view. onCompleteSelected fills a blank equipment name from the
 * gateway ID and copies it into the repository's login data as the gateway name. Outside demo mode
 * it then reconfigures the provider and stores the gateway, and in every case it stores the
 * profile under the gateway ID and asks the view to finish. A view must be attached through the
 * base presenter before either call, because both reach it with getBaseView().
 */
package com.bosch.tt.pandroid.presentation.userprofile;

import com.bosch.tt.pandroid.business.container.UserProfile;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetUserProfile;
import com.bosch.tt.pandroid.data.LoginDataPand;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.StorageManager;
import com.bosch.tt.pandroid.presentation.BasePresenter;

import unnamed.AppLogger;

public class UserProfilePresenter extends BasePresenter<UserProfileView> {
    public StorageManager storageManager;
    public RepositoryPand repository;
    public UseCaseGetUserProfile getUserProfileUseCase;

    public UserProfilePresenter(RepositoryPand repository, StorageManager storageManager,
            UseCaseGetUserProfile getProfileUseCase) {
        AppLogger.log.info("UserProfile Presenter Created");

        this.repository = repository;
        this.storageManager = storageManager;
        this.getUserProfileUseCase = getProfileUseCase;
    }

    public void onCompleteSelected(UserProfile userProfile) {
        AppLogger.log.info("UserProfilePresenter onCompleteSelected");
        // The gateway ID is both the fallback equipment name and the key under which the gateway
        // and the profile are stored.
        String deviceName = repository.getLoginData().getGatewayID();
        // The view trims its input, so a whitespace-only entry also counts as empty here; e.g.
        // equipment "" with gateway ID "G1" is saved as equipment "G1".
        if (userProfile.getEquipment().isEmpty()) {
            userProfile.setEquipment(deviceName);
        }

        LoginDataPand loginData = repository.getLoginData();
        // Read after the fallback above, so a blank entry also becomes the gateway ID in the login
        // data.
        loginData.setGatewayName(userProfile.getEquipment());
        // In demo mode the provider is not reconfigured and no gateway record is written, but the
        // profile is still stored below.
        if (!repository.isDemoMode()) {
            repository.configureProvider(loginData);

            //save in storagemanager.gateway

            storageManager.storeGateway(deviceName, loginData);
        }
        storageManager.storeUserProfile(deviceName, userProfile);
        // The view controller answers this by leaving the screen through the default back-press
        // handling.
        getBaseView().showCompleteOption();


    }

    public void onLoadInitialInformation() {
        AppLogger.log.info("UserProfilePresenter onLoadInitialInformation");
        // The use case runs with a null input; empty results and errors are only logged, so the
        // fields keep whatever they already held.
        getUserProfileUseCase.executeUseCase(null, new UseCaseGetUserProfile.UserProfileListener() {
            @Override public void onUserProfileSuccess(UserProfile userProfile) {
                getBaseView().showInitialInformation(userProfile);
            }

            @Override public void onUserProfileEmpty(UserProfile userProfile) {
                AppLogger.log.info("useCaseGetUserProfile.onUserProfileEmpty do nothing");
            }

            @Override public void onUseCaseError(Throwable e) {
                AppLogger.log.info("useCaseGetUserProfile.onUseCaseError do nothing");
            }
        });

    }

}
