/*
 * Fetches the central heating eco supply temperature once and passes the float to the listener. A
 * failed request becomes a severe PandError typed ERROR_GET_CENTRAL_HEATING_ECO_TEMPERATURE,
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


public class UseCaseGetCentralHeatingEcoTemperatureLevel implements BaseUseCase<Void, UseCaseGetCentralHeatingEcoTemperatureLevel.CentralHeatingEcoTemperatureLevelListener> {

    /**
     * Service that sends the eco supply temperature request.
     */
    public RequestServicePand requestService;

    public UseCaseGetCentralHeatingEcoTemperatureLevel(RequestServicePand requestService) {
        this.requestService = requestService;
    }

    @Override
    public void executeUseCase(Void nothing, CentralHeatingEcoTemperatureLevelListener listener) {
        // The request is asynchronous, so the listener is called only after executeUseCase has
        // returned.
        requestService.requestCentralHeatingEcoSupplyTemperature(new FloatValueListener() {
            @Override
            public void onError(String errorJson, Message queuedRequest) {
                // Severe level, with the queued request's identifier as message id and the raw
                // error JSON kept for the caller.
                listener.onUseCaseError(new PandError(PandErrorType.ERROR_GET_CENTRAL_HEATING_ECO_TEMPERATURE, GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, queuedRequest.identifier, errorJson));
            }

            @Override
            public void onSuccess(String successJson, Message queuedRequest, FloatValue resultBlock) {
                // A null block produces no callback, so neither a value nor an error reaches the
                // listener.
                if (resultBlock != null) {
                    listener.onCentralHeatingEcoValue(resultBlock.getValue());
                }
            }
        });
    }

    /**
     * Receives the eco temperature value; errors come through the inherited onUseCaseError.
     */
    public interface CentralHeatingEcoTemperatureLevelListener extends BaseUseCaseListener {

        void onCentralHeatingEcoValue(Float value);
    }
}
