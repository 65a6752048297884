/*
 * Sends a home-network name to the request service as soon as the object is built and reports the
 * outcome through a SetUseCaseListener. On error, the raw errorJson goes to an HttpStatusCode
 * builder that registers one callback for internal server error and one for service unavailable.
 * Each callback reports a different specific error type. If check throws a JsonParseException or a
 * NoHttpStatusCodeCallbackException, the general home-network error is sent instead. On success,
 * the response body is ignored and the listener's success method is called.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.listeners.SetListener;
import com.bosch.tt.pandroid.business.HttpStatusCode;
import com.bosch.tt.pandroid.business.NoHttpStatusCodeCallbackException;
import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.UseCase;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RequestServicePand;
import com.google.gson.JsonParseException;

public class UseCaseSetHomeNetwork implements UseCase {
    public RequestServicePand mRequestService;
    public String             mNetworkName;
    public SetUseCaseListener mListener;

    public UseCaseSetHomeNetwork(RequestServicePand requestServicePand, String networkName,
                                 SetUseCaseListener listener) {
        mRequestService = requestServicePand;
        mNetworkName = networkName;
        this.mListener = listener;
        // The request is sent from inside the constructor. This call comes after the three
        // assignments because execute and its callbacks read the name and the listener.
        execute();
    }

    /**
     * Reports a severe request error that carries the request path and the raw text errorJson.
     */
    public final void notifyError(PandErrorType pandErrorType, String data, Message request,
                                  SetUseCaseListener listener) {
        // Only the error type varies between calls. request.identifier is read here, so request
        // must be non-null.
        listener.onUseCaseError(
                new PandError(pandErrorType, GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE,
                              request.identifier, data));
    }

    @Override
    public void execute() {
        mRequestService.requestSetHomeNetwork(mNetworkName, new SetListener() {
            @Override
            public void onError(final String errorJson, final Message request) {
                HttpStatusCode httpStatusCode = new HttpStatusCode.HttpStatusCodeBuilder(errorJson)
                        .internalServerError(() -> notifyError(
                                PandErrorType.ERROR_SET_LOGIN_HOME_NETWORK_NETWORK_NOT_REACHABLE,
                                errorJson, request, mListener))
                        .serviceUnavailable(() -> notifyError(
                                PandErrorType.ERROR_SET_LOGIN_HOME_NETWORK_SERVICE_UNAVAILABLE,
                                errorJson, request, mListener))
                        .build();

                try {
                    // Each branch that ends in notifyError sends exactly one error to mListener.
                    httpStatusCode.check();
                } catch (JsonParseException | NoHttpStatusCodeCallbackException e) {
                    // This fallback covers an errorJson that cannot be parsed and a status that
                    // has no registered callback.
                    notifyError(PandErrorType.ERROR_SET_LOGIN_HOME_NETWORK, errorJson, request, mListener);
                }
            }

            @Override
            public void onSuccess(final String successJson, final Message request) {
                mListener.onSetUseCaseSuccess();
            }
        });
    }


}
