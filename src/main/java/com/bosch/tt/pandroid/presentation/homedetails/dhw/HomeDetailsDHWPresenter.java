/*
 * Handles the hot water details screen: on/off clicks are ignored and each plus/minus click sends
 * the new temperature through the hot water use case. currentSetpoint is updated only when the use
 * case succeeds, and the view is reset to it when the use case fails.
 */
package com.bosch.tt.pandroid.presentation.homedetails.dhw;

import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetHotWaterTemperature;
import com.bosch.tt.pandroid.presentation.homedetails.HomeDetailsBasePresenter;

import unnamed.AppLogger;

/**
 * Implementation of {@link HomeDetailsBasePresenter}.
 */
public class HomeDetailsDHWPresenter extends HomeDetailsBasePresenter<HomeDetailsDHWView> {

    public UseCaseSetHotWaterTemperature hotWaterTemperatureUseCase;

    public HomeDetailsDHWPresenter(final UseCaseSetHotWaterTemperature useCaseSetHotWaterTemperature) {
        hotWaterTemperatureUseCase = useCaseSetHotWaterTemperature;
        // Same minimum setpoint as the central heating presenter.
        minSetpoint = 35.0F;
    }

    @Override
    public void onOnOffButtonClicked(final boolean on) {
        // ON/OFF button will not to be used
    }

    @Override
    public void onPlusMinusButtonClicked(final Float setpoint) {

        AppLogger.LOG.info("onPlusMinusButtonClicked with new dhw setpoint value: %f", setpoint);

        // The setpoint is sent as given, whatever the operation mode; with 50 accepted earlier, a
        // failed request for 55 puts 50 back on the view.
        hotWaterTemperatureUseCase.executeUseCase(setpoint, new SetUseCaseListener() {

            @Override
            public void onSetUseCaseSuccess() {
                currentSetpoint = setpoint;
                AppLogger.LOG.debug("UseCaseSetHotWaterTemperature onSetUseCaseSuccess");
            }

            @Override
            public void onUseCaseError(final Throwable error) {
                getBaseView().showErrorSettingSetpoint(error);
                // Return to previous setpoint
                getBaseView().setSetpoint(currentSetpoint);
            }
        });
    }




}
