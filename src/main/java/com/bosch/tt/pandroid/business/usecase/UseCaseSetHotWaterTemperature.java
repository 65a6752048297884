/*
 * Sets the manual hot-water setpoint to the Float passed to executeUseCase, using the request
 * service given at construction. It reports success or a severe setpoint error to the listener
 * supplied with that call. No per-call state is stored in fields, so one instance can run several
 * requests, each with its own listener.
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


public class UseCaseSetHotWaterTemperature implements BaseUseCase<Float, SetUseCaseListener> {
    public RequestServicePand requestService;

    public UseCaseSetHotWaterTemperature(RequestServicePand requestService) {
        this.requestService = requestService;
    }

    @Override
    public void executeUseCase(Float input, SetUseCaseListener setUseCaseListener) {
        // The Float is passed to the request service as given, with no range or null check here.
        this.requestService.requestSetHotWaterManualSetpoint(input, new SetListener() {
            @Override
            public void onError(final String errorJson, final Message request) {
                // Every failure maps to the same setpoint error, whatever errorJson holds. The request
                // path and errorJson go into the PandError unchanged.
                setUseCaseListener.onUseCaseError(
                        new PandError(PandErrorType.ERROR_SET_HOT_WATER_MANUAL_SETPOINT,
                                      GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE,
                                      request.identifier,
                                      errorJson));
            }

            @Override
            public void onSuccess(final String successJson, final Message request) {
                // The success body is not read, and only completion is reported.
                setUseCaseListener.onSetUseCaseSuccess();
            }
        });
    }
}
