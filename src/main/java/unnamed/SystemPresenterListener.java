/*
 * On success it updates the view only while one is attached, and then always starts the OpenTherm
 * connectivity use case, so the next step runs even with no view. On error it shows the error when
 * a view is attached and goes no further.
 */
package unnamed;

import com.bosch.tt.pandroid.business.usecase.UseCaseGetDateTime;
import com.bosch.tt.pandroid.data.RequestServicePand;
import com.bosch.tt.pandroid.presentation.system.SystemPresenter;
import com.bosch.tt.pandroid.presentation.util.PandTimeUtils;

/**
 * Takes the gateway date and time for the system screen, then runs the OpenTherm check that
 * decides the next screen.
 */
public class SystemPresenterListener implements UseCaseGetDateTime.GetDateTimeListener {

    public final SystemPresenter presenter;

    public SystemPresenterListener(SystemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGetDateTimeSuccess(String dateTime) {
        if (presenter.isViewAttached()) {
            // Both view calls get the same gateway string: one as a time zone derived by
            // PandTimeUtils, the other as it came.
            presenter.getBaseView().setGatewayTimeZone(PandTimeUtils.getGatewayTimeZone(dateTime));
            presenter.getBaseView().storeGatewayDeviceTimeOffset(dateTime);
        }
        presenter.useCaseGetOpenThermConnectivity.executeUseCase(RequestServicePand.PERIODICITY_LONG, new OpenThermNavigationListener(presenter));
    }

    @Override
    public void onUseCaseError(Throwable throwable) {
        if (presenter.isViewAttached()) {
            presenter.getBaseView().showError(throwable);
        }
    }
}
