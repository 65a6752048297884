/*
 * Sets the central heating operation mode and then the manual setpoint, one after the other. The
 * mode is fixed when the instance is constructed; the setpoint comes with each executeUseCase
 * call. The setpoint request is sent only after the mode request succeeds, so a failed mode change
 * means no setpoint is sent. The setpoint reply is handled by ManualSetpointSetListener, which
 * receives this use case and the caller's listener.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.listeners.SetListener;
import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RequestServicePand;

import unnamed.EnumMapper;
import unnamed.ManualSetpointSetListener;

public class UseCaseSetCentralHeatingManualSetpointAndOperationMode implements BaseUseCase<Float, SetUseCaseListener> {

    public EnumMapper.EnumValue operationMode;
    public RequestServicePand requestService;

    public UseCaseSetCentralHeatingManualSetpointAndOperationMode(RequestServicePand requestService, EnumMapper.EnumValue operationMode) {
        this.operationMode = operationMode;
        this.requestService = requestService;
    }

    @Override
    public void executeUseCase(final Float input, final SetUseCaseListener listener) {

        // Set the operation mode first, then the manual setpoint
        requestService.requestSetCentralHeatingOperationMode(operationMode, new SetListener() {
            @Override
            public void onSuccess(String message, Message queuedRequest) {
                // The caller's listener is handed on, so the final result of the two steps comes
                // from ManualSetpointSetListener, not from this class.
                requestService.requestSetCentralHeatingManualSetpoint(input, new ManualSetpointSetListener(UseCaseSetCentralHeatingManualSetpointAndOperationMode.this, listener));
            }

            @Override
            public void onError(String message, Message queuedRequest) {
                // A failed mode change is reported with the setpoint error type, so the error type
                // alone doesn't show which of the two steps failed.
                PandError error = new PandError(PandErrorType.ERROR_SET_CENTRAL_HEATING_MANUAL_SETPOINT, GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, queuedRequest.identifier, message);
                listener.onUseCaseError(error);

            }
        });


    }


}
