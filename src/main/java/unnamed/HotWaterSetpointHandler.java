package unnamed;

import com.bosch.tt.pandroid.business.usecase.UseCaseGetHotWater;
import com.bosch.tt.pandroid.presentation.home.HomePresenter;
import com.bosch.tt.pandroid.presentation.viewmodel.RangeValue;

public class HotWaterSetpointHandler implements UseCaseGetHotWater.HotWaterSetpointListener {
    public final HomePresenter presenter;

    public HotWaterSetpointHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHotWaterSetpointSuccess(HotWaterSetpoint hotWaterSetpoint) {
        this.presenter.hotWaterRange = new RangeValue(hotWaterSetpoint.value, hotWaterSetpoint.step, hotWaterSetpoint.min, hotWaterSetpoint.max);
        // Range limits are stored per gateway, keyed by the gateway ID of the current login.
        String gatewayID = this.presenter.appRepository.getLoginData().getGatewayID();
        this.presenter.hotWaterRange = new RangeValue(hotWaterSetpoint.value, hotWaterSetpoint.step, hotWaterSetpoint.min, hotWaterSetpoint.max);
        // Persist the range limits only when they changed
        if (!this.presenter.temperatureStorage.getDHWMinRangeTemperature(gatewayID).equals(hotWaterSetpoint.min)) {
            this.presenter.temperatureStorage.storeDHWMinRangeTemperature(hotWaterSetpoint.min, gatewayID);
        }
        if (!this.presenter.temperatureStorage.getDHWMaxRangeTemperature(gatewayID).equals(hotWaterSetpoint.max)) {
            this.presenter.temperatureStorage.storeDHWMaxRangeTemperature(hotWaterSetpoint.max, gatewayID);
        }
        // The new range is applied to both the home and sleep hot-water mode entries before the
        // view shows the setpoint.
        this.presenter.applyRangeToModes(this.presenter.hotWaterRange, "key_mode_home_dhw", "key_mode_sleep_dhw");
        this.presenter.getBaseView().showHotwater(hotWaterSetpoint.value);
    }

    @Override
    public void onUseCaseError(Throwable error) {
        // Errors go through the presenter's shared error handling rather than being handled here.
        HomePresenter.handleUseCaseError(this.presenter, error);
    }
}
