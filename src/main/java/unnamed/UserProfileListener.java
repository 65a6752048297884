/*
 * Routes each outcome of the user profile use case to one home view call: the equipment name, the
 * empty-name state, or the presenter's shared error handling.
 */
package unnamed;

import com.bosch.tt.pandroid.business.container.UserProfile;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetUserProfile;
import com.bosch.tt.pandroid.presentation.home.HomePresenter;

/**
 * Shows the equipment name of the stored user profile in the home toolbar.
 */
public class UserProfileListener implements UseCaseGetUserProfile.UserProfileListener {

    public final HomePresenter presenter;

    public UserProfileListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onUserProfileSuccess(UserProfile userProfile) {
        presenter.getBaseView().showEquipmentName(userProfile.getEquipment());
    }

    @Override
    public void onUserProfileEmpty(UserProfile emptyUserProfile) {
        // The empty profile passed in is not read; the view shows its own empty state.
        presenter.getBaseView().showEmptyEquipmentName();
    }

    @Override
    public void onUseCaseError(Throwable throwable) {
        HomePresenter.showPresenterError(presenter, throwable);
    }
}
