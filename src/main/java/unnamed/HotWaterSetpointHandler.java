/*
 * Takes the hot water setpoint result for the home presenter and updates its state, storage and
 * view. On success it stores a RangeValue built from the measure's value, step, minimum and
 * maximum on the presenter. It saves the minimum and maximum under the logged-in gateway ID,
 * clamps the home and sleep hot water mode values to the new range, shows the value and asks for a
 * central heating refresh. Errors go to the presenter's shared error handler.
 */
package unnamed;

import com.bosch.tt.boschcontrols.model.Measure;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetHotWater;
import com.bosch.tt.pandroid.presentation.home.HomePresenter;
import com.bosch.tt.pandroid.presentation.viewmodel.RangeValue;

public class HotWaterSetpointHandler implements UseCaseGetHotWater.HotWaterSetpointListener {
    public final HomePresenter presenter;

    public HotWaterSetpointHandler(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHotWaterSetpointSuccess(Measure hotWaterSetpoint) {
        this.presenter.hotWaterRange = new RangeValue(hotWaterSetpoint.value, hotWaterSetpoint.step, hotWaterSetpoint.minimum, hotWaterSetpoint.maximum);
        // The gateway ID keys the stored limits, so each gateway keeps its own range.
        String gatewayID = this.presenter.repository.getLoginData().getGatewayID();
        this.presenter.hotWaterRange = new RangeValue(hotWaterSetpoint.value, hotWaterSetpoint.step, hotWaterSetpoint.minimum, hotWaterSetpoint.maximum);
        // Persist the range limits only when they changed
        if (!this.presenter.storageManager.getDHWMinRangeTemperature(gatewayID).equals(hotWaterSetpoint.minimum)) {
            this.presenter.storageManager.storeDHWMinRangeTemperature(hotWaterSetpoint.minimum, gatewayID);
        }
        if (!this.presenter.storageManager.getDHWMaxRangeTemperature(gatewayID).equals(hotWaterSetpoint.maximum)) {
            this.presenter.storageManager.storeDHWMaxRangeTemperature(hotWaterSetpoint.maximum, gatewayID);
        }
        // Runs after hotWaterRange is set, because that range is what the two mode values are
        // clamped to.
        this.presenter.clampModeValues(this.presenter.hotWaterRange, "key_mode_home_dhw", "key_mode_sleep_dhw");
        this.presenter.getBaseView().showHotwater(hotWaterSetpoint.value);
        // The mode indicator needs both setpoints, and either may arrive last.
        this.presenter.refreshCentralHeating();
    }

    @Override
    public void onUseCaseError(Throwable error) {
        HomePresenter.showPresenterError(this.presenter, error);
    }
}
