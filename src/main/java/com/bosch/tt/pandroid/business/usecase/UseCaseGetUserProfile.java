/*
 * Returns the user profile stored for the current gateway, keyed by the gateway ID from the login
 * data. When no profile is stored for that ID, a profile with an empty first value and the gateway
 * name is created, stored and reported through onUserProfileEmpty. A later call then finds it and
 * reports success. The listener is called synchronously.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.container.UserProfile;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.StorageManager;

import java.util.Map;

public class UseCaseGetUserProfile implements BaseUseCase<Void, UseCaseGetUserProfile.UserProfileListener> {

    public interface UserProfileListener extends BaseUseCaseListener {
        void onUserProfileSuccess(UserProfile userProfile);

        void onUserProfileEmpty(UserProfile emptyUserProfile);
    }

    public RepositoryPand repositoryPand;
    public StorageManager storageManager;

    public UseCaseGetUserProfile(RepositoryPand repositoryPand, StorageManager storageManager) {
        this.repositoryPand = repositoryPand;
        this.storageManager = storageManager;
    }

    @Override
    public void executeUseCase(Void input, UserProfileListener listener) {
        final Map<String, UserProfile> gatewayUuidUserProfileMap = storageManager.getStoredUserProfile();

        // A null map, an empty map and a map without this gateway's ID all lead to the new-profile
        // path.
        if (gatewayUuidUserProfileMap == null
                || gatewayUuidUserProfileMap.isEmpty()
                || !gatewayUuidUserProfileMap.containsKey(repositoryPand.getLoginData().getGatewayID())){
            // The gateway name from the login data is given as the profile's second value.
            UserProfile userProfile = new UserProfile("", repositoryPand.getLoginData().getGatewayName());

            storageManager.storeUserProfile(repositoryPand.getLoginData().getGatewayID(), userProfile);

            listener.onUserProfileEmpty(userProfile);
        } else if (gatewayUuidUserProfileMap.containsKey(repositoryPand.getLoginData().getGatewayID())) {
            // The profile is handed over as the stored map returns it; no copy is made here.
            listener.onUserProfileSuccess(gatewayUuidUserProfileMap.get(repositoryPand.getLoginData().getGatewayID()));
        } else {
            listener.onUseCaseError(new Exception());
        }
    }
}
