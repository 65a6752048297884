/*
 * Sends a date and time string through RequestServicePand and reports the outcome to the listener
 * supplied with each call. A failed request becomes a severe ERROR_SET_DATE_TIME error that
 * carries the request identifier and the error message. The instance holds only the request
 * service, so it can be reused.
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


public class UseCaseSetDateTime implements BaseUseCase<String, SetUseCaseListener> {

    public RequestServicePand requestService;

    public UseCaseSetDateTime(RequestServicePand requestService) {

        this.requestService = requestService;
    }

    @Override
    public void executeUseCase(String input, final SetUseCaseListener listener) {

        // The string is forwarded exactly as given; its format is not checked here.
        requestService.requestSetDateTime(input, new SetListener() {
            @Override
            public void onError(String message, Message queuedRequest) {
                PandError error = new PandError(PandErrorType.ERROR_SET_DATE_TIME, GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, queuedRequest.identifier, message);
                listener.onUseCaseError(error);
            }

            @Override
            public void onSuccess(String message, Message queuedRequest) {
                listener.onSetUseCaseSuccess();
            }
        });
    }
}
