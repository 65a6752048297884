/*
 * Logging in is done by asking the gateway for its firmware version through the repository's
 * request service; if that request succeeds, the login counts as successful. executeUseCase stamps
 * loginStartTime, and the nested LoginFirmwareListener reads it back on either outcome to log how
 * long the login took. On error, the listener looks for an HTTP status in the error message and
 * turns it into a specific PandErrorType. It reports that error through notifyError, which wraps
 * it for the caller's LoginListener.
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
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.google.gson.JsonParseException;

import unnamed.AppLogger;

public class UseCaseLogin implements BaseUseCase<Void, UseCaseLogin.LoginListener> {

    /**
     * Shared with every LoginFirmwareListener created by this instance, so the logged duration is
     * measured from the most recent executeUseCase call.
     */
    public long loginStartTime;
    public RepositoryPand repository;

    public UseCaseLogin(RepositoryPand repository) {
        this.repository = repository;
    }

    @Override
    public void executeUseCase(Void input, LoginListener listener) {

        // Stamped before the request is sent, so the logged duration includes the whole round trip
        // to the gateway.
        loginStartTime = System.currentTimeMillis();

        AppLogger.instance.info("************************* STARTING LOGIN **************************");

        // The firmware version request serves as the login check: only whether it succeeds or
        // fails matters, and the returned value is not used.
        repository.getRequestServicePand().requestFirmwareVersion(new LoginFirmwareListener(this, listener));

    }

    /**
     * Keeps the use case so it can read loginStartTime and call notifyError, and keeps the
     * caller's listener so results reach it.
     */
    public static class LoginFirmwareListener implements StringValueListener {

        private final UseCaseLogin useCase;
        private final LoginListener listener;

        public LoginFirmwareListener(UseCaseLogin useCaseLogin, LoginListener loginListener) {
            this.useCase = useCaseLogin;
            this.listener = loginListener;
        }

        @Override
        public void onError(final String message, final Message queuedRequest) {
            AppLogger.instance.info("ERROR GET VERSION FIRMWARE - %s", message);
            AppLogger.instance.info("************************* END LOGIN  -  TIME:  %d ms **************************", System.currentTimeMillis() - useCase.loginStartTime);
            // Map the HTTP status code found in the error message to a specific login error
            HttpStatusCode statusCode = new HttpStatusCode.HttpStatusCodeBuilder(message)
                    .unauthorized(new HttpStatusCode.HttpStatusCodeCallback() {
                        @Override
                        public void onCallback() {
                            // A 401 Unauthorized status is reported as an invalid password; the
                            // other callbacks map 500 to a gateway error, 503 to an unreachable
                            // network and 504 to a gateway timeout or invalid name.
                            useCase.notifyError(PandErrorType.ERROR_GET_LOGIN_INVALID_PASSWORD, message, queuedRequest, listener);
                        }
                    }).internalServerError(new HttpStatusCode.HttpStatusCodeCallback() {
                        @Override
                        public void onCallback() {
                            useCase.notifyError(PandErrorType.ERROR_GET_LOGIN_GATEWAY_RESPONDS_WITH_ERROR, message, queuedRequest, listener);
                        }
                    }).serviceUnavailable(new HttpStatusCode.HttpStatusCodeCallback() {
                        @Override
                        public void onCallback() {
                            useCase.notifyError(PandErrorType.ERROR_GET_LOGIN_NETWORK_UNREACHABLE, message, queuedRequest, listener);
                        }
                    }).gatewayTimeOut(new HttpStatusCode.HttpStatusCodeCallback() {
                        @Override
                        public void onCallback() {
                            useCase.notifyError(PandErrorType.ERROR_GET_LOGIN_GATEWAY_TIMEOUT_INVALID_NAME, message, queuedRequest, listener);
                        }
                    }).build();

            // check runs the callback registered for the status found in the message. If the
            // message can't be parsed (JsonParseException) or its status has no registered
            // callback (NoHttpStatusCodeCallbackException), the generic ERROR_GET_LOGIN is
            // reported instead.
            try {
                statusCode.check();
            } catch (JsonParseException | NoHttpStatusCodeCallbackException e) {
                useCase.notifyError(PandErrorType.ERROR_GET_LOGIN, message, queuedRequest, listener);
            }
        }

        @Override
        public void onSuccess(String message, Message queuedRequest, StringValue value) {
            // The StringValue holding the firmware version is ignored; reaching onSuccess is
            // enough to report the login as successful.
            AppLogger.instance.info("************************* END LOGIN  -  TIME:  %d ms **************************", System.currentTimeMillis() - useCase.loginStartTime);
            listener.onLoginSuccess();

        }
    }

    /**
     * Every login error is reported at REQUEST_ERROR_SEVERE level and tagged with the failed
     * request's identifier. Because that identifier is read here, queuedRequest must be non-null.
     */
    public final void notifyError(PandErrorType pandErrorType, String message, Message queuedRequest, LoginListener listener) {
        PandError error = new PandError(pandErrorType, GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, queuedRequest.identifier, message);
        listener.onUseCaseError(error);
    }

    /**
     * Adds the success callback; errors arrive through onUseCaseError, which it inherits from
     * BaseUseCaseListener.
     */
    public interface LoginListener extends BaseUseCaseListener {

        void onLoginSuccess();

    }

}
