/*
 * Callbacks the user-profile presenter makes: finish after saving, and fill the fields from a
 * loaded profile.
 */
package com.bosch.tt.pandroid.presentation.userprofile;

import com.bosch.tt.pandroid.business.container.UserProfile;
import com.bosch.tt.pandroid.presentation.BaseView;

public interface UserProfileView extends BaseView {
    void showCompleteOption();

    void showInitialInformation(UserProfile userProfile);
}
