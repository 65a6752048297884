/*
 * Reads the manual hot water setpoint from the device and turns it into a Measure that carries the
 * value, unit and min/max bounds. The timeout input is passed through to the request service. On
 * success, the raw FloatValue and the derived Measure are kept in fields that the getters expose.
 * Both request failures and null payloads become severe PandErrors of type
 * ERROR_GET_HOT_WATER_MANUAL_SETPOINT.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.boschcontrols.model.Measure;
import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.FloatValue;
import com.bosch.tt.icomdata.block.listeners.FloatValueListener;
import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RequestServicePand;

public class UseCaseGetHotWater implements BaseUseCase<Long, UseCaseGetHotWater.HotWaterSetpointListener> {

    public interface HotWaterSetpointListener extends BaseUseCaseListener {
        void onHotWaterSetpointSuccess(Measure hotWater);
    }

    public RequestServicePand requestService;
    /**
     * Both fields stay null until a successful non-null reply arrives, and each later success
     * overwrites them.
     */
    public Measure hotWaterSetpointMeasure;
    public FloatValue hotWaterSetpoint;

    public Measure getHotWaterSetpointMeasure() {
        return hotWaterSetpointMeasure;
    }

    public FloatValue getHotWaterSetpoint() {
        return hotWaterSetpoint;
    }

    public UseCaseGetHotWater(RequestServicePand requestService) {
        this.requestService = requestService;
    }

    @Override
    public void executeUseCase(Long timeout, final HotWaterSetpointListener listener) {
        requestService.requestHotWaterManualSetpoint(new FloatValueListener() {
            @Override
            public void onSuccess(String successJson, Message request, FloatValue hotWater) {
                if (hotWater != null) {
                    // The fields are set before the listener runs, so the getters already return
                    // the new values inside the callback.
                    hotWaterSetpoint = hotWater;
                    // The Measure takes value, unit, min and max from the reply in that order. For
                    // example, a reply of 50 with min 40 and max 60 yields Measure(50, unit, 40,
                    // 60).
                    hotWaterSetpointMeasure = new Measure(hotWaterSetpoint.getValue(), hotWaterSetpoint.getUnitOfMeasure(), hotWaterSetpoint.getMinValue(), hotWaterSetpoint.getMaxValue());
                    listener.onHotWaterSetpointSuccess(hotWaterSetpointMeasure);
                } else {
                    // A null payload counts as a severe error. The success reply is attached in place
                    // of an error body.
                    listener.onUseCaseError(new PandError(PandErrorType.ERROR_GET_HOT_WATER_MANUAL_SETPOINT,
                            GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, request.identifier, successJson));
                }
            }

            @Override
            public void onError(String errorJson, Message request) {
                listener.onUseCaseError(new PandError(PandErrorType.ERROR_GET_HOT_WATER_MANUAL_SETPOINT,
                        GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, request.identifier, errorJson));
            }
        }, timeout);
    }
}
