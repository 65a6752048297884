/*
 * Sets the central heating comfort supply temperature through RequestServicePand. The constructor
 * stores the service, the temperature and the listener, then calls execute, so creating an
 * instance sends the request. The reply reaches the stored SetUseCaseListener as success, or as a
 * severe ERROR_SET_CENTRAL_HEATING_COMFORT_TEMPERATURE error tagged with the request identifier.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.listeners.SetListener;
import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.UseCase;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RequestServicePand;

import unnamed.AppLogger;

public class UseCaseSetComfortTemperatureLevel implements UseCase {

    public RequestServicePand     requestService;
    /**
     * A primitive float, so the temperature can never be null, unlike the Float input of the
     * setpoint use cases.
     */
    public float                  temperature;
    public SetUseCaseListener listener;

    public UseCaseSetComfortTemperatureLevel(RequestServicePand requestService, float temperature, SetUseCaseListener listener) {
        this.listener = listener;
        this.temperature = temperature;
        this.requestService = requestService;
        // Runs only after all fields are set, because execute and its callbacks read them.
        execute();
    }

    @Override
    public void execute() {

        AppLogger.instance.info("Executing UseCaseSetComfortTemperatureLevel with value %f", temperature);

        // The comfort level is sent as the comfort supply temperature, using the value captured at
        // construction.
        requestService.requestSetCentralHeatingComfortSupplyTemperature(temperature, new SetListener() {
            @Override
            public void onError(String message, Message queuedRequest) {
                PandError error = new PandError(PandErrorType.ERROR_SET_CENTRAL_HEATING_COMFORT_TEMPERATURE, GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, queuedRequest.identifier, message);
                listener.onUseCaseError(error);
            }

            @Override
            public void onSuccess(String message, Message queuedRequest) {
                listener.onSetUseCaseSuccess();
            }
        });
    }
}
