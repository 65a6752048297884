/*
 * Sends a manual central heating setpoint through RequestServicePand and turns the reply into a
 * result for the SetUseCaseListener. The listener is supplied on each call, not stored, so one
 * instance can be run many times. A failed request is reported as a severe
 * ERROR_SET_CENTRAL_HEATING_MANUAL_SETPOINT error.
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


public class UseCaseSetCentralHeatingManualSetpoint implements BaseUseCase<Float, SetUseCaseListener> {

    public RequestServicePand requestService;

    public UseCaseSetCentralHeatingManualSetpoint(RequestServicePand requestService) {

        this.requestService = requestService;
    }

    @Override
    public void executeUseCase(Float input, final SetUseCaseListener listener) {

        requestService.requestSetCentralHeatingManualSetpoint(input, new SetListener() {
            @Override
            public void onError(String message, Message queuedRequest) {
                // The PandError carries the failed request's identifier and the raw error message
                // so the caller can trace which request failed.
                PandError error = new PandError(PandErrorType.ERROR_SET_CENTRAL_HEATING_MANUAL_SETPOINT, GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, queuedRequest.identifier, message);
                listener.onUseCaseError(error);
            }

            @Override
            public void onSuccess(String message, Message queuedRequest) {
                listener.onSetUseCaseSuccess();
            }
        });
    }
}
