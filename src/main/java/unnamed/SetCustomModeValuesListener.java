/*
 * Callback for a set use case: success only writes a debug line, and any error goes to
 * HomePresenter's shared error display for the given presenter.
 */
package unnamed;

import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.presentation.home.HomePresenter;

/**
 * Result of storing the clamped custom mode values for the home presenter.
 */
public class SetCustomModeValuesListener implements SetUseCaseListener {

    public final HomePresenter presenter;

    public SetCustomModeValuesListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSetUseCaseSuccess() {
        // Nothing on screen changes on success.
        AppLogger.log.debug("Mode values updated");
    }

    @Override
    public void onUseCaseError(Throwable throwable) {
        HomePresenter.showPresenterError(presenter, throwable);
    }
}
