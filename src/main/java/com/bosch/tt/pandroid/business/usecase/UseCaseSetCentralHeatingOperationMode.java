/*
 * Sends a central heating operation mode, given as an EnumMapper.EnumValue, through
 * RequestServicePand. Success reaches the per-call SetUseCaseListener as onSetUseCaseSuccess;
 * failure arrives as a severe ERROR_SET_CENTRAL_HEATING_OPERATION_MODE error tagged with the
 * request identifier. Nothing is stored between calls except the request service, so one instance
 * can be reused.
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

import unnamed.EnumMapper;

public class UseCaseSetCentralHeatingOperationMode implements BaseUseCase<EnumMapper.EnumValue, SetUseCaseListener> {

    public RequestServicePand requestService;

    public UseCaseSetCentralHeatingOperationMode(RequestServicePand requestService) {

        this.requestService = requestService;
    }

    @Override
    public void executeUseCase(EnumMapper.EnumValue input, final SetUseCaseListener listener) {

        // The enum value is passed on exactly as given; this class does no checking or conversion
        // of the mode.
        requestService.requestSetCentralHeatingOperationMode(input, new SetListener() {
            @Override
            public void onError(String message, Message queuedRequest) {
                // queuedRequest.identifier is read here, so the request service must supply a
                // non-null queued request when it reports an error.
                PandError error = new PandError(PandErrorType.ERROR_SET_CENTRAL_HEATING_OPERATION_MODE, GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, queuedRequest.identifier, message);
                listener.onUseCaseError(error);
            }

            @Override
            public void onSuccess(String message, Message queuedRequest) {
                listener.onSetUseCaseSuccess();
            }
        });
    }
}
