/*
 * Holds the setpoint, operation mode and allowed range for the home details screen, and checks
 * proposed setpoints against that range before passing them to the view. Subclasses supply the
 * plus/minus and on/off handling, and loadInitialInformation replaces the defaults and draws the
 * first layout.
 */
package com.bosch.tt.pandroid.presentation.homedetails;

import com.bosch.tt.pandroid.presentation.BasePresenter;

import unnamed.AppLogger;
import unnamed.EnumMapper.EnumValue;

public abstract class HomeDetailsBasePresenter<T extends HomeDetailsBaseView> extends BasePresenter<T> {

    public EnumValue currentOperationMode;
    public Float currentSetpoint;
    /**
     * Defaults used until loadInitialInformation overwrites them.
     */
    public Float minSetpoint = 35.0f;
    public Float maxSetpoint = 82.0f;

    public abstract void onPlusMinusButtonClicked(final Float value);

    public abstract void onOnOffButtonClicked(boolean isChecked);

    public void validateSetpointClicked(Float value) {
        AppLogger.log.print("validateSetpoint -> value: %f minValue: %f, maxValue: %f", value, minSetpoint, maxSetpoint);

        // Both bounds are inclusive: with 35 to 82, 82.0 passes, while 83.0 gets no view callback
        // at all.
        if ((value >= minSetpoint) && (value <= maxSetpoint)) {
            getBaseView().onSetpointValidatedSuccess(value);
        }
    }

    public void loadInitialInformation(Float setpoint, EnumValue operationMode, Float minValue, Float maxValue) {
        currentSetpoint = setpoint;
        currentOperationMode = operationMode;
        minSetpoint = minValue;
        maxSetpoint = maxValue;
        getBaseView().showInitialLayout(setpoint, currentOperationMode);
    }
}
