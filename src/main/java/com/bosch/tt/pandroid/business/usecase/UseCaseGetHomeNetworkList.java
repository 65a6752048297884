/*
 * Forwards the gateway's ApList reply to the listener and turns a failed request into a PandError
 * whose type depends on the status code in the error body. Both callbacks log the raw reply first.
 * Errors are always reported at debug level, never as severe.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.ApList;
import com.bosch.tt.icomdata.block.listeners.ApListListener;
import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.JsonErrorResponse;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RequestServicePand;

import unnamed.AppLogger;

/**
 * Requests the list of home networks seen by the gateway. Success and failure are both logged with
 * the reply.
 */
public class UseCaseGetHomeNetworkList implements BaseUseCase<Void, UseCaseGetHomeNetworkList.HomeNetworkListListener> {

    public RequestServicePand requestService;

    public UseCaseGetHomeNetworkList(RequestServicePand requestService) {
        this.requestService = requestService;
    }

    public interface HomeNetworkListListener extends BaseUseCaseListener {
        void onHomeNetworkList(ApList homeNetworkList);
    }

    @Override
    public void executeUseCase(Void aVoid, final HomeNetworkListListener listener) {
        requestService.requestHomeNetworkList(new ApListListener() {
            @Override
            public void onSuccess(String successJson, Message request, ApList homeNetworkList) {
                AppLogger.logger.log("UseCase SUCCESS - %s", successJson);
                // The ApList is passed on without a null check, so a null payload reaches the
                // listener as null.
                listener.onHomeNetworkList(homeNetworkList);
            }

            @Override
            public void onError(String errorJson, Message request) {
                AppLogger.logger.log("UseCase ERROR - %s", errorJson);
                // The error string is parsed as a JSON error response so its status code can
                // choose the error type.
                JsonErrorResponse errorResponse = JsonErrorResponse.parseOrNull(errorJson);
                // ERROR_UNKNOWN remains only when parseOrNull returns null for the error text.
                PandErrorType errorType = PandErrorType.ERROR_UNKNOWN;

                if(errorResponse != null){
                    // A code of 401 gives the UNAUTHORIZED type, and any other code, such as 500,
                    // gives ERROR_GET_LOGIN_HOME_NETWORK_LIST.
                    switch (errorResponse.getCode()) {
                        case 401:
                            errorType = PandErrorType.ERROR_GET_LOGIN_HOME_NETWORK_LIST_UNAUTHORIZED;
                            break;
                        default:
                            errorType = PandErrorType.ERROR_GET_LOGIN_HOME_NETWORK_LIST;
                    }
                }

                // request.identifier and the raw error text are attached to the error.
                listener.onUseCaseError(new PandError(errorType,
                        GenericError.GenericErrorLevel.REQUEST_ERROR_DEBUG, request.identifier, errorJson));
            }
        });
    }
}
