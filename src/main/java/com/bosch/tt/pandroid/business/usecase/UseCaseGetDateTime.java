/*
 * Asks the request service for the device's date and time and passes the string value to the
 * listener. The reply arrives through a StringValueListener callback. A failed request becomes a
 * PandError of type ERROR_GET_DATE_TIME, while a success with a null payload produces no callback
 * at all.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.StringValue;
import com.bosch.tt.icomdata.block.listeners.StringValueListener;
import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RequestServicePand;


public class UseCaseGetDateTime implements BaseUseCase<Void, UseCaseGetDateTime.GetDateTimeListener> {

    /**
     * Set once by the constructor; each executeUseCase call sends its request through it.
     */
    public RequestServicePand requestService;

    public UseCaseGetDateTime(RequestServicePand requestService) {
        this.requestService = requestService;
    }

    public interface GetDateTimeListener extends BaseUseCaseListener {
        void onGetDateTimeSuccess(String dateTime);
    }

    @Override
    public void executeUseCase(Void input, final GetDateTimeListener listener) {

        requestService.requestDateTime(new StringValueListener() {
            @Override
            public void onSuccess(String successJson, Message request, StringValue dateTime) {
                // Only a non-null payload is forwarded, and its value string is passed on
                // unchanged.
                if (dateTime != null) {
                    listener.onGetDateTimeSuccess(dateTime.getValue());
                }
            }

            @Override
            public void onError(String errorJson, Message request) {
                // A failed request is reported as severe. The request URL and the error body are
                // attached so the failing call can be traced.
                listener.onUseCaseError(new PandError(PandErrorType.ERROR_GET_DATE_TIME,
                        GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, request.identifier, errorJson));
            }
        });
    }
}
