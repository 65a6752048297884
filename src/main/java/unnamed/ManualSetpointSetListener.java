/*
 * Receives the gateway's answer to writing the manual central heating setpoint. Success is passed
 * to the SetUseCaseListener with no data, and a failure becomes a severe PandError carrying the
 * request identifier and the error message. Nothing further is requested from here.
 */
package unnamed;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.listeners.SetListener;
import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetCentralHeatingManualSetpointAndOperationMode;

/**
 * Second step of setting mode and setpoint: reports the setpoint PUT, the last one of the chain.
 */
public class ManualSetpointSetListener implements SetListener {

    public final UseCaseSetCentralHeatingManualSetpointAndOperationMode useCase;
    public final SetUseCaseListener listener;

    public ManualSetpointSetListener(UseCaseSetCentralHeatingManualSetpointAndOperationMode useCase, SetUseCaseListener listener) {
        this.useCase = useCase;
        this.listener = listener;
    }

    @Override
    public void onError(String message, Message request) {
        // Severe level for this failed write, unlike the debug level that the read listeners in
        // this package use.
        listener.onUseCaseError(new PandError(PandErrorType.ERROR_SET_CENTRAL_HEATING_MANUAL_SETPOINT,
                GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, request.identifier, message));
    }

    @Override
    public void onSuccess(String message, Message request) {
        listener.onSetUseCaseSuccess();
    }
}
