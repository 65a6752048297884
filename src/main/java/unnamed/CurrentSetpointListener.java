/*
 * Receives the result of reading the current central heating setpoint, writes it into the home
 * details presenter's state, and then updates its view; an error goes to the view instead. Both
 * paths end the loading indicator.
 */
package unnamed;

import com.bosch.tt.pandroid.business.usecase.UseCaseGetCentralHeatingCurrentSetpoint;
import com.bosch.tt.pandroid.presentation.homedetails.centralheating.HomeDetailsCHPresenter;

/**
 * After central heating is switched on, shows the setpoint the gateway reports and leaves the
 * presenter in manual mode.
 */
public class CurrentSetpointListener implements UseCaseGetCentralHeatingCurrentSetpoint.CentralHeatingCurrentSetpointListener {

    public final HomeDetailsCHPresenter presenter;

    public CurrentSetpointListener(HomeDetailsCHPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCentralHeatingSetpoint(Float setpoint) {
        // The presenter's fields are set before the view is updated, so its state already matches
        // what is shown; MODE_1 is recorded whatever mode the gateway reported.
        presenter.currentSetpoint = setpoint;
        presenter.currentOperationMode = EnumMapper.EnumValue.MODE_1;
        presenter.getBaseView().showOnLayout(setpoint);
        presenter.getBaseView().hideLoading();
    }

    @Override
    public void onUseCaseError(Throwable throwable) {
        // hideLoading runs on both paths, so the loading indicator does not stay up after an
        // answer.
        presenter.getBaseView().showError(throwable);
        presenter.getBaseView().hideLoading();
    }
}
