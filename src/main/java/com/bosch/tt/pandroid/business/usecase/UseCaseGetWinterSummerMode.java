/*
 * Reads the summer/winter mode value, parses it with SummerWinterMode.fromString and passes the
 * result to the listener. A failed request is examined through HttpStatusCode. A not-found reply
 * triggers onSummerWinterModeNotAvailable, while any other outcome becomes a severe PandError of
 * type ERROR_GET_SUMMER_WINTER_MODE. The timeout input is passed through to the request service.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.StringValue;
import com.bosch.tt.icomdata.block.listeners.StringValueListener;
import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.HttpStatusCode;
import com.bosch.tt.pandroid.business.NoHttpStatusCodeCallbackException;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.business.type.SummerWinterMode;
import com.bosch.tt.pandroid.data.RequestServicePand;
import com.google.gson.JsonParseException;


public class UseCaseGetWinterSummerMode implements BaseUseCase<Long, UseCaseGetWinterSummerMode.SummerWinterModeListener> {

    public interface SummerWinterModeListener extends BaseUseCaseListener {
        void onSummerWinterModeSuccess(SummerWinterMode summerWinterMode);
        void onSummerWinterModeNotAvailable();

    }

    public final RequestServicePand requestService;

    public UseCaseGetWinterSummerMode(RequestServicePand requestService) {
        this.requestService = requestService;
    }

    @Override
    public void executeUseCase(Long timeout, final SummerWinterModeListener listener) {
        requestService.requestSummerWinterMode(new StringValueListener() {
            @Override
            public void onSuccess(String successJson, Message request, StringValue modeValue) {
                // The parsed value, including UNAVAILABLE, goes to onSummerWinterModeSuccess.
                // onSummerWinterModeNotAvailable is reached only from the error path.
                SummerWinterMode mode = SummerWinterMode.fromString(modeValue.getValue());
                if(mode.equals(SummerWinterMode.UNAVAILABLE)){
                    listener.onSummerWinterModeSuccess(SummerWinterMode.UNAVAILABLE);
                } else {
                    listener.onSummerWinterModeSuccess(mode);
                }
            }

            @Override
            public void onError(String errorJson, Message request) {

                // The builder receives the raw error text and registers a callback for the
                // not-found status only.
                HttpStatusCode httpStatusCode = new HttpStatusCode.HttpStatusCodeBuilder(errorJson)
                        .notFound(new HttpStatusCode.HttpStatusCodeCallback() {
                            @Override
                            public void onCallback() {
                                listener.onSummerWinterModeNotAvailable();
                            }
                        })
                        .build();

                // Either exception that check can raise, a Gson JsonParseException or
                // NoHttpStatusCodeCallbackException, is reported as a severe error with the
                // request identifier and the raw error text.
                try {
                    httpStatusCode.check();
                } catch (JsonParseException | NoHttpStatusCodeCallbackException e) {
                    listener.onUseCaseError(new PandError(PandErrorType.ERROR_GET_SUMMER_WINTER_MODE,
                            GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, request.identifier, errorJson));
                }
            }
        }, timeout);
    }
}
