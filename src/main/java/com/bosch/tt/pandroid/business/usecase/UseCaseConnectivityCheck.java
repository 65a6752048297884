/*
 * Works out whether the gateway answers and in what password state, using one firmware-version
 * request as a probe. A successful reply means the gateway is connected with its password reset. A
 * failed reply's JSON goes through an HttpStatusCode builder that maps each registered status
 * category to one listener outcome, and any parse failure or unmatched status means not connected.
 * The startTime field is set at the start of each run and read by logDuration. When runs overlap,
 * the later start overwrites the earlier one and both durations use it.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.StringValue;
import com.bosch.tt.icomdata.block.listeners.StringValueListener;
import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.HttpStatusCode;
import com.bosch.tt.pandroid.business.NoHttpStatusCodeCallbackException;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.google.gson.JsonParseException;

import unnamed.AppLogger;

/**
 * Usecase object to check connectivity with the gateway
 * does some test operations and return feedback about the connectivity status
 */
public class UseCaseConnectivityCheck implements BaseUseCase<Void, UseCaseConnectivityCheck.ConnectivityCheckListener> {

    /**
     * Repository whose request service sends the firmware-version probe.
     */
    public RepositoryPand repository;
    /**
     * Epoch milliseconds of the latest executeUseCase call; it stays 0 until the first run.
     */
    public long startTime;

    public UseCaseConnectivityCheck(RepositoryPand repository) {
        this.repository = repository;
    }

    /**
     * Each call sends one request and, on the paths shown, ends in exactly one of the three
     * connectivity callbacks.
     */
    @Override
    public void executeUseCase(Void nothing, final ConnectivityCheckListener connectivityListener) {
        // reset startTime
        startTime = System.currentTimeMillis();
        // starts a simple webservice request (getFirmwareVersion)
        repository.getRequestServicePand().requestFirmwareVersion(new StringValueListener() {
                // An error reply still carries information, since the status inside errorJson
                // tells which state the gateway is in.
                @Override
                public void onError(String jsonString, final Message queuedRequest) {
                    AppLogger.instance.debug("[CONNECTIVITY CHECK] -  Error On Request Firmware -  %s", jsonString);
                    // The builder only registers one action per status category; nothing runs
                    // until check() picks the matching action.
                    HttpStatusCode statusCode = new HttpStatusCode.HttpStatusCodeBuilder(jsonString)
                            .sslCertificateRequired(() -> {
                                AppLogger.instance.error("[CONNECTIVITY CHECK] -  SSL CERTIFICATE REQUIRED ERROR  - %s", jsonString);
                                connectivityListener.onGatewayNotConnected();

                            })
                            .unauthorized(() -> {
                                // An unauthorized reply still proves the gateway answers, and that
                                // it expects a password that has already been set.
                                AppLogger.instance.debug("[CONNECTIVITY CHECK] -  Gateway connected with password already defined");
                                connectivityListener.onGatewayConnectedWithPassword();
                            })
                            .internalServerError(() -> {
                                // An internal server error leads to the same outcome as a
                                // successful reply: connected without a password.
                                AppLogger.instance.debug("[CONNECTIVITY CHECK] -  Gateway connected with password reset");
                                connectivityListener.onGatewayConnectedWithoutPassword();
                            })
                            .serviceUnavailable(() -> {
                                // Both service-unavailable and timeout mean the gateway did not
                                // answer usefully, so both count as not connected.
                                AppLogger.instance.debug("[CONNECTIVITY CHECK] -  Service unavailable , gateway is NOT connected");
                                connectivityListener.onGatewayNotConnected();
                            })
                            .gatewayTimeOut(() -> {
                                AppLogger.instance.debug("[CONNECTIVITY CHECK] - Request Timed Out , Gateway is NOT connected");
                                connectivityListener.onGatewayNotConnected();
                            })
                            .build();
                    // check() can throw JsonParseException when errorJson is not parseable, or
                    // NoHttpStatusCodeCallbackException when none of the registered categories
                    // matches the status.
                    try {
                        statusCode.check();
                    }
                    // on an unexpected error we consider that the gateway is not connected
                    catch(JsonParseException ex) {
                        AppLogger.instance.debug("[CONNECTIVITY CHECK] - Unexpected error, let's consider that gateway is not connected -  %s", ex.getMessage());
                        connectivityListener.onGatewayNotConnected();
                    }
                    catch(NoHttpStatusCodeCallbackException ex) {
                        AppLogger.instance.debug("[CONNECTIVITY CHECK] - Unexpected error, let's consider that gateway is not connected -  %s", ex.getMessage());
                        connectivityListener.onGatewayNotConnected();
                    }
                    // Runs after whichever callback fired, so on error paths the duration is
                    // logged after the listener has been notified.
                    logDuration();
                }

                @Override
                public void onSuccess(String contentValue, Message queuedRequest, StringValue resultBlock) {
                    AppLogger.instance.debug("[CONNECTIVITY CHECK] -  Success On Request  -  %s", contentValue);
                    AppLogger.instance.debug("[CONNECTIVITY CHECK] -  REQUEST succeed , Gateway connected with password reset");
                    // On success the duration is logged before the listener is notified, the
                    // opposite order to the error path.
                    logDuration();
                    connectivityListener.onGatewayConnectedWithoutPassword();
                }
        });
    }

    /**
     * Logs how long the connectivity check was running
     */
    public final void logDuration() {
        // Integer division truncates to whole seconds: 2999 ms elapsed logs 2. Called before any
        // run, startTime 0 makes this the current epoch time in seconds.
        AppLogger.instance.info("[CONNECTIVITY CHECK] - Duration:  %d ss", (System.currentTimeMillis() - startTime) / 1000);
    }

    /**
     * Listener responsible to communicate the feedback about the connectivity check status
     */
    public interface ConnectivityCheckListener extends BaseUseCaseListener {
        /**
         * Only an error reply in the unauthorized category leads here.
         */
        void onGatewayConnectedWithPassword();

        /**
         * Reached both on a successful probe and on an internal-server-error reply.
         */
        void onGatewayConnectedWithoutPassword();

        /**
         * Reached for SSL, service-unavailable, timeout, unparseable and unmatched error replies.
         */
        void onGatewayNotConnected();
    }
}
