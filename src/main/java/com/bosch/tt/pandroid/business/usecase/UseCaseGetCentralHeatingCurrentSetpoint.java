/*
 * Fetches the current central heating setpoint once and passes its float value to the listener. A
 * failed request becomes a severe PandError typed ERROR_GET_CENTRAL_HEATING_CURRENT_SETPOINT,
 * carrying the request identifier and the raw error JSON.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.FloatValue;
import com.bosch.tt.icomdata.block.listeners.FloatValueListener;
import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RequestServicePand;


public class UseCaseGetCentralHeatingCurrentSetpoint implements BaseUseCase<Void,
        UseCaseGetCentralHeatingCurrentSetpoint.CentralHeatingCurrentSetpointListener> {

    /**
     * Service that sends the current setpoint request.
     */
    public RequestServicePand requestService;

    public UseCaseGetCentralHeatingCurrentSetpoint(RequestServicePand requestService) {
        this.requestService = requestService;
    }

    @Override
    public void executeUseCase(Void nothing, CentralHeatingCurrentSetpointListener listener) {
        // The request is asynchronous; exactly one of the two callbacks below delivers its
        // outcome.
        requestService.requestCentralHeatingCurrentSetpoint(new FloatValueListener() {
            @Override
            public void onError(String errorJson, Message queuedRequest) {
                // The message id comes from the queued request's identifier, and the error JSON is
                // kept unchanged for the caller.
                listener.onUseCaseError(new PandError(PandErrorType
                        .ERROR_GET_CENTRAL_HEATING_CURRENT_SETPOINT, GenericError
                        .GenericErrorLevel.REQUEST_ERROR_SEVERE, queuedRequest.identifier,
                        errorJson));
            }

            @Override
            public void onSuccess(String successJson, Message queuedRequest, FloatValue
                    resultBlock) {
                // resultBlock is dereferenced directly, so this path needs a non-null block from
                // the request service.
                listener.onCentralHeatingSetpoint(resultBlock.getValue());
            }
        });
    }

    /**
     * Receives the setpoint on success; failures come through the inherited onUseCaseError.
     */
    public interface CentralHeatingCurrentSetpointListener extends BaseUseCaseListener {

        void onCentralHeatingSetpoint(Float setpoint);
    }
}
