/*
 * Maps the OpenTherm connectivity result to the system presenter's view. Only a disconnect shows
 * the not-connected screen; a connection, an invalid bus type and a use case error all advance to
 * the next view. Each callback does nothing when no view is attached.
 */
package unnamed;

import com.bosch.tt.pandroid.business.usecase.UseCaseGetOpenThermConnectivity;
import com.bosch.tt.pandroid.presentation.system.SystemPresenter;

public class OpenThermNavigationListener implements UseCaseGetOpenThermConnectivity.GetOpenThermListener {

    public final SystemPresenter presenter;

    public OpenThermNavigationListener(SystemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onOpenThermConnected() {
        if (presenter.isViewAttached()) {
            presenter.getBaseView().showNextView();
        }
    }

    @Override
    public void onOpenThermDisconnected() {
        if (presenter.isViewAttached()) {
            presenter.getBaseView().showOpenThermNotConnected();
        }
    }

    @Override
    public void onInvalidBusType() {
        if (presenter.isViewAttached()) {
            presenter.getBaseView().showNextView();
        }
    }

    /**
     * The throwable is neither logged nor shown, so an error proceeds exactly like a connection.
     */
    @Override
    public void onUseCaseError(Throwable throwable) {
        if (presenter.isViewAttached()) {
            presenter.getBaseView().showNextView();
        }
    }
}
