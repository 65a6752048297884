/*
 * Receives the outlet temperature answer and hands its value to the central heating listener, or
 * wraps a failure in a PandError with the request identifier and the error JSON. Neither path
 * starts another request, so the chain's requests end here.
 */
package unnamed;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.FloatValue;
import com.bosch.tt.icomdata.block.listeners.FloatValueListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetCentralHeating;

/**
 * Last step of the central heating chain: reports the outlet (supply) temperature.
 */
public class CentralHeatingOutletTemperatureListener implements FloatValueListener {

    public final UseCaseGetCentralHeating useCase;
    public final UseCaseGetCentralHeating.CentralHeatingListener listener;

    public CentralHeatingOutletTemperatureListener(UseCaseGetCentralHeating useCase, UseCaseGetCentralHeating.CentralHeatingListener listener) {
        this.useCase = useCase;
        this.listener = listener;
    }

    @Override
    public void onError(String errorJson, Message request) {
        // Debug level, like the other read steps, unlike the severe level used for the setpoint
        // write.
        listener.onUseCaseError(new PandError(PandErrorType.ERROR_GET_CENTRAL_HEATING_OUTLET_TEMPERATURE,
                GenericError.GenericErrorLevel.REQUEST_ERROR_DEBUG, request.identifier, errorJson));
    }

    @Override
    public void onSuccess(String successJson, Message request, FloatValue temperature) {
        // A null answer reports nothing, not even an error, so the listener then hears no current
        // temperature.
        if (temperature != null) {
            listener.onCentralHeatingCurrentTemperature(temperature.getValue());
        }
    }
}
