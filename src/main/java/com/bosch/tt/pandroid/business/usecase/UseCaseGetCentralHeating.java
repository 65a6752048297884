/*
 * Reads the central heating status for one instance and chains a follow-up request. A status of
 * exactly "on" reports enabled and then requests the operation mode through a
 * CentralHeatingOperationModeListener built from this use case and the caller's listener. Any
 * other status reports disabled and stops. A failed status request reports a PandError and still
 * requests the operation mode. The static helper lets code holding only a use-case reference send
 * the outlet-temperature request through the same request service.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.boschcontrols.model.Measure;
import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.StringValue;
import com.bosch.tt.icomdata.block.listeners.StringValueListener;
import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RequestServicePand;

import unnamed.CentralHeatingOperationModeListener;
import unnamed.CentralHeatingOutletTemperatureListener;

public class UseCaseGetCentralHeating implements BaseUseCase<Long, UseCaseGetCentralHeating
        .CentralHeatingListener> {

    /**
     * This class itself calls only the enabled, disabled and error methods; the listener is also
     * passed on to the chained listener objects it creates.
     */
    public interface CentralHeatingListener extends BaseUseCaseListener {

        void onCentralHeatingEnabled();

        void onCentralHeatingDisabled();

        void onCentralHeatingOff();

        void onCentralHeatingManual();

        void onCentralHeatingAuto();

        void onCentralHeatingCurrentTemperature(Float temperature);

        void onCentralHeatingMaxRange(Measure maxRange);

        void onCentralHeatingSetpoint(Float setpoint);
    }

    /**
     * Shared by the status request, the operation-mode request and the static outlet-temperature
     * helper.
     */
    public RequestServicePand requestService;

    public UseCaseGetCentralHeating(RequestServicePand requestService) {
        this.requestService = requestService;
    }

    @Override
    public void executeUseCase(Long instanceId, CentralHeatingListener centralHeatingListener) {
        // The instance id is passed only to this status request; the chained operation-mode
        // request gets none.
        requestService.requestCentralHeatingStatus(new StringValueListener() {
            @Override
            public void onError(String errorJson, Message queuedRequest) {
                // Uses debug level and carries the request identifier as message id and the raw
                // error JSON.
                centralHeatingListener.onUseCaseError(new PandError(PandErrorType
                        .ERROR_GET_CENTRAL_HEATING_STATUS, GenericError.GenericErrorLevel
                        .REQUEST_ERROR_DEBUG, queuedRequest.identifier, errorJson));
                // Even after an error, the operation-mode request is still sent, so the listener
                // can get an error followed by further callbacks.
                requestService.requestCentralHeatingOperationMode(new CentralHeatingOperationModeListener(UseCaseGetCentralHeating.this, centralHeatingListener));
            }

            @Override
            public void onSuccess(String successJson, Message queuedRequest, StringValue
                    received) {
                // A null block produces no callback at all, neither a status nor an error.
                if (received != null) {
                    // The comparison is exact and case-sensitive, so "ON" or " on" fall into the
                    // disabled branch; getValue() must not return null here.
                    if (received.getValue().equals("on")) {
                        centralHeatingListener.onCentralHeatingEnabled();
                        requestService.requestCentralHeatingOperationMode(new CentralHeatingOperationModeListener(UseCaseGetCentralHeating.this, centralHeatingListener));
                    } else {
                        // Disabled heating ends the chain: no operation-mode request is sent.
                        centralHeatingListener.onCentralHeatingDisabled();
                    }
                }
            }
        }, instanceId);
    }

    /**
     * Static, so the caller supplies the use case whose request service sends the request and the
     * listener that receives the outlet-temperature results.
     */
    public static void requestOutletTemperature(UseCaseGetCentralHeating useCase, CentralHeatingListener listener) {
        useCase.requestService.requestCentralHeatingOutletTemperature(new
                CentralHeatingOutletTemperatureListener(useCase, listener));
    }
}
