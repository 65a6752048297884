/*
 * Handles the answer to the operation mode request in the central heating read chain. It compares
 * the mode string with the three configured mode constants and calls the matching listener
 * callback, and a manual mode also starts a separate setpoint request. Whatever the outcome,
 * including an error or a null or unmatched mode, it then calls requestOutletTemperature, so the
 * chain reaches the outlet temperature step every time. The setpoint request is issued before, and
 * independently of, that outlet temperature request.
 */
package unnamed;

import com.bosch.tt.boschcontrols.model.Measure;
import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.FloatValue;
import com.bosch.tt.icomdata.block.StringValue;
import com.bosch.tt.icomdata.block.listeners.FloatValueListener;
import com.bosch.tt.icomdata.block.listeners.StringValueListener;
import com.bosch.tt.pandroid.Configuration;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetCentralHeating;

/**
 * Reports the central heating operation mode. In manual mode the manual setpoint and its range are
 * read too. Both outcomes go on to the outlet temperature.
 */
public class CentralHeatingOperationModeListener implements StringValueListener {

    /**
     * Gives access to the use case's request service and is passed on to the next step of the
     * chain.
     */
    public final UseCaseGetCentralHeating useCase;
    public final UseCaseGetCentralHeating.CentralHeatingListener listener;

    public CentralHeatingOperationModeListener(UseCaseGetCentralHeating useCase, UseCaseGetCentralHeating.CentralHeatingListener listener) {
        this.useCase = useCase;
        this.listener = listener;
    }

    @Override
    public void onError(String errorJson, Message request) {
        listener.onUseCaseError(new PandError(PandErrorType.ERROR_GET_CENTRAL_HEATING_OPERATION_MODE,
                GenericError.GenericErrorLevel.REQUEST_ERROR_DEBUG, request.identifier, errorJson));
        // An error still moves the chain on, so one failed read does not stop the outlet
        // temperature request.
        UseCaseGetCentralHeating.requestOutletTemperature(useCase, listener);
    }

    @Override
    public void onSuccess(String successJson, Message request, StringValue mode) {
        // A null mode, or a string matching none of the three constants, reports no mode and only
        // moves on.
        if (mode != null) {
            String value = mode.getValue();
            // The constant is the receiver of equals, so a null value falls through every branch
            // without throwing.
            if (Configuration.CENTRAL_HEATING_OPERATION_MODE_OFF.equals(value)) {
                listener.onCentralHeatingOff();
            } else if (Configuration.CENTRAL_HEATING_OPERATION_MODE_MANUAL.equals(value)) {
                listener.onCentralHeatingManual();
                // Issued before the outlet temperature request below; its answer is handled by the
                // anonymous listener in requestManualSetpoint.
                requestManualSetpoint();
            } else if (Configuration.CENTRAL_HEATING_OPERATION_MODE_AUTO.equals(value)) {
                listener.onCentralHeatingAuto();
            }
        }
        UseCaseGetCentralHeating.requestOutletTemperature(useCase, listener);
    }

    /**
     * The range goes first, so the setpoint lands on the range it belongs to.
     */
    public void requestManualSetpoint() {
        useCase.requestService.requestCentralHeatingManualSetpoint(new FloatValueListener() {
            @Override
            public void onSuccess(String successJson, Message request, FloatValue setpoint) {
                // A null setpoint reports nothing, not even an error.
                if (setpoint != null) {
                    // The range is a Measure built from the same answer: its value, unit, and the
                    // gateway's minimum and maximum.
                    listener.onCentralHeatingMaxRange(new Measure(setpoint.getValue(), setpoint.getUnitOfMeasure(), setpoint.getMinValue(), setpoint.getMaxValue()));
                    listener.onCentralHeatingSetpoint(setpoint.getValue());
                }
            }

            @Override
            public void onError(String errorJson, Message request) {
                // A failed setpoint read only reports the error; it calls no further step, since
                // the outlet temperature request has already been made.
                listener.onUseCaseError(new PandError(PandErrorType.ERROR_GET_CENTRAL_HEATING_MANUAL_SETPOINT,
                        GenericError.GenericErrorLevel.REQUEST_ERROR_DEBUG, request.identifier, errorJson));
            }
        });
    }
}
