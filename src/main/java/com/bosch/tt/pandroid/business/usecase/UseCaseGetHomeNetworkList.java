package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.comprovider.retryer.HTTPException;
import com.bosch.tt.icomdata.block.ApList;
import com.bosch.tt.icomdata.block.listeners.ApListListener;
import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RequestServicePand;

import unnamed.AppLogger;
import unnamed.FieldAnnotations;
import unnamed.QueuedRequest;

/**
 * Requests the list of home networks seen by the gateway. Success and failure are both logged with
 * the request id or base URL.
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
            public void onSuccess(String requestId, QueuedRequest request, ApList homeNetworkList) {
                AppLogger.logger.log("UseCase SUCCESS - %s", requestId);
                listener.onHomeNetworkList(homeNetworkList);
            }

            @Override
            public void onError(String baseURL, QueuedRequest request) {
                AppLogger.logger.log("UseCase ERROR - %s", baseURL);
                // The error string is parsed as JSON into an HTTPException so its status code can
                // choose the error type.
                FieldAnnotations gson = new FieldAnnotations();
                HTTPException exception = gson.fromJson(baseURL, HTTPException.class);
                // Stays ERROR_UNKNOWN when parsing yields null.
                PandErrorType errorType = PandErrorType.ERROR_UNKNOWN;

                if(exception != null){
                    // A "401" code maps to the unauthorized variant. Any other code maps to the
                    // general home network list error.
                    switch (exception.getCode()) {
                        case "401":
                            errorType = PandErrorType.ERROR_GET_LOGIN_HOME_NETWORK_LIST_UNAUTHORIZED;
                            break;
                        default:
                            errorType = PandErrorType.ERROR_GET_LOGIN_HOME_NETWORK_LIST;
                    }
                }

                // Every failure here is reported at debug level, not as a severe request error.
                listener.onUseCaseError(new PandError(errorType,
                        GenericError.GenericErrorLevel.REQUEST_ERROR_DEBUG, request.url, baseURL));
            }
        });
    }
}
