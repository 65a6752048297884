/*
 * Passes only a disconnection on to the screen, and only while a view is attached. Connected and
 * invalid-bus-type results are ignored, and errors go to HomePresenter.showPresenterError.
 */
package unnamed;

import com.bosch.tt.pandroid.business.usecase.UseCaseGetOpenThermConnectivity;
import com.bosch.tt.pandroid.presentation.home.HomePresenter;
import com.bosch.tt.pandroid.presentation.home.HomeView;

/**
 * Forwards the OpenTherm connectivity results to the home presenter.
 */
public class HomeOpenThermListener implements UseCaseGetOpenThermConnectivity.GetOpenThermListener {

    public final HomePresenter presenter;

    public HomeOpenThermListener(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    public void onOpenThermConnected() {
        return;
    }

    @Override
    public void onOpenThermDisconnected() {
        // With no view attached, the disconnection is dropped, not kept for later.
        if (presenter.isViewAttached()) {
            ((HomeView) presenter.getBaseView()).showOpenThermDisconnected();
        }
    }

    @Override
    public void onInvalidBusType() {
        return;
    }

    @Override
    public void onUseCaseError(Throwable throwable) {
        HomePresenter.showPresenterError(presenter, throwable);
    }
}
