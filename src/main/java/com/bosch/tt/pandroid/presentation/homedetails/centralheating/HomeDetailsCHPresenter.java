/*
 * Drives the central heating details screen: it switches the heating on or off and sends new
 * setpoints through injected use cases, then reports the results to a HomeDetailsCHView. Both
 * click handlers share the inherited currentSetpoint and currentOperationMode fields. In this file
 * currentSetpoint is written only after a use case reports success, or when switching off. It is
 * therefore the value the view is reset to when a request fails. The mode held in
 * currentOperationMode decides which use case a setpoint change goes through.
 */
package com.bosch.tt.pandroid.presentation.homedetails.centralheating;

import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetCentralHeatingCurrentSetpoint;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetCentralHeatingManualSetpoint;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetCentralHeatingManualSetpointAndOperationMode;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetCentralHeatingOperationMode;
import com.bosch.tt.pandroid.presentation.homedetails.HomeDetailsBasePresenter;

import unnamed.AppLogger;
import unnamed.CurrentSetpointListener;
import unnamed.EnumMapper;

/**
 * Implementation of {@link HomeDetailsBasePresenter}
 */
public class HomeDetailsCHPresenter extends HomeDetailsBasePresenter<HomeDetailsCHView> {

    /**
     * The four use cases are public and set once in the constructor; each handler below picks one
     * of them.
     */
    public UseCaseSetCentralHeatingManualSetpointAndOperationMode manualSetpointAndModeUseCase;
    public UseCaseSetCentralHeatingManualSetpoint manualSetpointUseCase;
    public UseCaseSetCentralHeatingOperationMode operationModeUseCase;
    public UseCaseGetCentralHeatingCurrentSetpoint currentSetpointUseCase;


    public HomeDetailsCHPresenter(
            final UseCaseSetCentralHeatingManualSetpointAndOperationMode manualSetpointAndModeUseCase,
            final UseCaseSetCentralHeatingManualSetpoint manualSetpointUseCase,
            final UseCaseSetCentralHeatingOperationMode operationModeUseCase,
            UseCaseGetCentralHeatingCurrentSetpoint currentSetpointUseCase) {
        this.manualSetpointAndModeUseCase = manualSetpointAndModeUseCase;
        this.manualSetpointUseCase = manualSetpointUseCase;
        this.operationModeUseCase = operationModeUseCase;
        this.currentSetpointUseCase = currentSetpointUseCase;
        // Assigns the inherited minSetpoint for central heating; the hot water presenter uses the
        // same 35.0.
        minSetpoint = 35.0F;
    }

    @Override
    public void onOnOffButtonClicked(final boolean isOn) {
        // The plus/minus buttons follow the requested state at once, and loading is shown before
        // the asynchronous mode change starts.
        getBaseView().enablePlusMinusButtons(isOn);
        getBaseView().showLoading();
        // Switching on requests MODE_1; switching off requests MODE_0.
        EnumMapper.EnumValue newMode = isOn ? EnumMapper.EnumValue.MODE_1
                : EnumMapper.EnumValue.MODE_0;

        SetUseCaseListener useCaseListener = new SetUseCaseListener() {
            @Override
            public void onSetUseCaseSuccess() {
                // When switching on, the setpoint is fetched again with this presenter handed to
                // CurrentSetpointListener; loading is not hidden in this branch.
                if (isOn) {
                    currentSetpointUseCase.executeUseCase(null, new CurrentSetpointListener(HomeDetailsCHPresenter.this)
                    );
                } else {
                    // When switching off, the cached state is reset to a setpoint of 0.0 and
                    // MODE_0, so the next plus/minus click goes through the setpoint-and-mode use
                    // case.
                    currentSetpoint = 0.0f;
                    currentOperationMode = EnumMapper.EnumValue.MODE_0;
                    getBaseView().showOffLayout();
                    getBaseView().hideLoading();
                }
            }

            @Override
            public void onUseCaseError(Throwable error) {
                // The mode change was not applied, so the buttons go back to the previous state.
                getBaseView().enablePlusMinusButtons(!isOn);
                getBaseView().hideLoading();
                getBaseView().showError(error);
            }
        };

        operationModeUseCase.executeUseCase(newMode, useCaseListener);
    }

    @Override
    public void onPlusMinusButtonClicked(final Float setpoint) {

        AppLogger.LOG.info("onPlusMinusButtonClicked with new ch setpoint value: %f", setpoint);

        // Only MODE_1 sends the setpoint alone; any other mode, including MODE_0 and a null
        // currentOperationMode, sends setpoint and mode together.
        if (currentOperationMode == EnumMapper.EnumValue.MODE_1) {
            // Setting only setpoint
            AppLogger.LOG.info("onPlusMinusButtonClicked - Setting only setpoint ...");

            manualSetpointUseCase.executeUseCase(setpoint, new SetUseCaseListener() {
                @Override
                public void onSetUseCaseSuccess() {
                    AppLogger.LOG.debug("useCaseSetCentralHeatingManualSetpoint onSetUseCaseSuccess");
                    // Recording the setpoint only on success keeps currentSetpoint at the last
                    // accepted value, which the error branch restores: with 40 shown, the user
                    // picks 41, the request fails, and the view goes back to 40.
                    currentSetpoint = setpoint;
                }

                @Override
                public void onUseCaseError(final Throwable error) {
                    getBaseView().showErrorSettingSetpoint(error);
                    // Return to previous setpoint
                    getBaseView().setSetpoint(currentSetpoint);
                }
            });
        } else {
            // Setting manual setpoint and manual mode
            AppLogger.LOG.info("onPlusMinusButtonClicked - Setting operation mode to manual and setpoint ...");

            // Same success recording and rollback on error as above, but through the use case that
            // also sets the operation mode.
            manualSetpointAndModeUseCase.executeUseCase(setpoint, new SetUseCaseListener() {

                @Override
                public void onSetUseCaseSuccess() {
                    AppLogger.LOG.debug(
                            "useCaseSetCentralHeatingManualSetpointAndOperationMode onSetUseCaseSuccess");
                    currentSetpoint = setpoint;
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
}
