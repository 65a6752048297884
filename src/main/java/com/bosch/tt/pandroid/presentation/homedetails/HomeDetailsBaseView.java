package com.bosch.tt.pandroid.presentation.homedetails;

import com.bosch.tt.pandroid.presentation.BaseView;

import unnamed.EnumMapper.EnumValue;

/**
 * Implemented by the screen controller. The presenter calls onSetpointValidatedSuccess only for
 * values inside its inclusive range, and calls showInitialLayout once per loadInitialInformation.
 */
public interface HomeDetailsBaseView extends BaseView {
    /**
     * Displays setpoint.
     */
    void setSetpoint(float setpoint);

    /**
     * Shows a loading screen.
     */
    void showLoading();

    /**
     * Hides the loading screen.
     */
    void hideLoading();

    /**
     * Shows error on UI.
     *
     * @param error Error to be displayed.
     */
    void showErrorSettingSetpoint(Throwable error);

    /**
     * Show initial presentation layout
     *
     * @param setpoint setpoint value to be displayed.
     */
    void showInitialLayout(Float setpoint, EnumValue operationMode);

    /**
     * Called to update the UI after successfuly check the setpoint boundaries.
     *
     * @param setpoint setpoint to be displayed.
     */
    void onSetpointValidatedSuccess(float setpoint);
}
