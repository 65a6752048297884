/*
 * Receives central heating callbacks from the use case and writes the results into the shared
 * HomePresenter: its range, operation mode and view. Most state changes end with
 * refreshCentralHeating. The max-range callback rebuilds the range, stores a changed minimum or
 * maximum per gateway, then clamps the home and sleep mode values to the new bounds.
 */
package unnamed;

import com.bosch.tt.boschcontrols.model.Measure;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetCentralHeating;
import com.bosch.tt.pandroid.presentation.home.HomePresenter;
import com.bosch.tt.pandroid.presentation.viewmodel.RangeValue;

/**
 * Forwards central heating updates to the home presenter.
 */
public class CentralHeatingPresenterListener implements UseCaseGetCentralHeating.CentralHeatingListener {

    public final HomePresenter presenter;

    public CentralHeatingPresenterListener(final HomePresenter presenter) {
        this.presenter = presenter;
    }

    /* Central heating handler */

    @Override
    public void onCentralHeatingOff() {
        // Off sets the range value to 0.0, so the last setpoint no longer shows.
        presenter.centralHeatingRange.setValue(0.0f);
        presenter.operationMode = EnumMapper.EnumValue.MODE_0;
        presenter.getBaseView().showCentralHeatingOff();
        presenter.refreshCentralHeating();
    }

    @Override
    public void onCentralHeatingManual() {
        presenter.operationMode = EnumMapper.EnumValue.MODE_1;
        presenter.refreshCentralHeating();
    }

    @Override
    public void onCentralHeatingAuto() {
        presenter.operationMode = EnumMapper.EnumValue.MODE_AUTO;
        presenter.refreshCentralHeating();
    }

    @Override
    public void onCentralHeatingEnabled() {
        // Only this handler and the disabled one check for an attached view before using it.
        if (presenter.isViewAttached()) {
            presenter.getBaseView().showCentralHeatingEnabled();
        }
    }

    @Override
    public void onCentralHeatingDisabled() {
        if (presenter.isViewAttached()) {
            presenter.getBaseView().showCentralHeatingDisabled();
        }

    }

    @Override
    public void onCentralHeatingSetpoint(Float value) {
        presenter.centralHeatingRange.setValue(value);
        presenter.getBaseView().showCentralHeatingSetpoint(value);
        presenter.refreshCentralHeating();
    }

    @Override
    public void onCentralHeatingMaxRange(final Measure hotWaterSetpoint) {
        String gatewayID = presenter.repository.getLoginData().getGatewayID();
        // The range is replaced rather than updated, so its value comes from the measure, not from
        // an earlier setpoint.
        presenter.centralHeatingRange = new RangeValue(hotWaterSetpoint.value, hotWaterSetpoint.step,
                hotWaterSetpoint.minimum, hotWaterSetpoint.maximum);

        // Persist the value as new standard
        final Float storedMinimum =
                presenter.storageManager.getCHMinRangeTemperature(gatewayID);
        // Writes only on change, e.g. stored 5.0 and reported 10.0 stores 10.0; the stored value
        // must be non-null, since equals is called on it.
        if (!storedMinimum.equals(hotWaterSetpoint.minimum)) {
            presenter.storageManager.storeCHMinRangeTemperature(hotWaterSetpoint.minimum, gatewayID);
        }
        final Float storedMaximum =
                presenter.storageManager.getCHMaxRangeTemperature(gatewayID);
        if (!storedMaximum.equals(hotWaterSetpoint.maximum)) {
            presenter.storageManager.storeCHMaxRangeTemperature(hotWaterSetpoint.maximum, gatewayID);
        }

        // Clamping runs after the new range is set, so the saved CH mode values fit it.
        presenter.clampModeValues(presenter.centralHeatingRange, "key_mode_home_ch", "key_mode_sleep_ch");
    }

    @Override
    public void onCentralHeatingCurrentTemperature(Float value) {
        presenter.getBaseView().showCentralHeatingCurrentTemperature(value);
    }

    @Override
    public void onUseCaseError(Throwable exception) {
        HomePresenter.showPresenterError(presenter, exception);
    }
}
