/*
 * Fetches the central heating comfort supply temperature once and hands the float to the listener.
 * A failed request becomes a severe PandError typed ERROR_GET_CENTRAL_HEATING_COMFORT_TEMPERATURE,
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


public class UseCaseGetCentralHeatingComfortTemperatureLevel implements BaseUseCase<Void,
        UseCaseGetCentralHeatingComfortTemperatureLevel.CentralHeatingComfortTemperatureLevelListener> {

    /**
     * Service that sends the comfort supply temperature request; nothing else uses it here.
     */
    public RequestServicePand requestService;

    public UseCaseGetCentralHeatingComfortTemperatureLevel(RequestServicePand requestService) {
        this.requestService = requestService;
    }

    @Override
    public void executeUseCase(Void nothing, CentralHeatingComfortTemperatureLevelListener
            listener) {
        // The result arrives through one of the two callbacks below after executeUseCase returns.
        requestService.requestCentralHeatingComfortSupplyTemperature(new FloatValueListener() {
            @Override
            public void onError(String errorJson, Message queuedRequest) {
                // Severe level, and the queued request's identifier serves as the message id.
                listener.onUseCaseError(new PandError(PandErrorType
                        .ERROR_GET_CENTRAL_HEATING_COMFORT_TEMPERATURE, GenericError
                        .GenericErrorLevel.REQUEST_ERROR_SEVERE, queuedRequest.identifier,
                        errorJson));
            }

            @Override
            public void onSuccess(String successJson, Message queuedRequest, FloatValue
                    resultBlock) {
                // A null block produces no callback, so the listener then receives neither a value
                // nor an error.
                if (resultBlock != null) {
                    listener.onCentralHeatingComfortValue(resultBlock.getValue());
                }
            }
        });
    }

    /**
     * Success passes the Float taken from the result block; errors arrive through onUseCaseError.
     */
    public interface CentralHeatingComfortTemperatureLevelListener extends BaseUseCaseListener {

        void onCentralHeatingComfortValue(Float value);
    }
}
