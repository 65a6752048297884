/*
 * Connects to the gateway over whatever network the device is already on, by running the login use
 * case and translating its outcome. A successful login reports the gateway as connected. A
 * PandError typed ERROR_GET_LOGIN_NETWORK_UNREACHABLE means the device itself has no network. Any
 * other PandError counts as a disconnect, and a non-PandError is passed through unchanged as a
 * use-case error.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.error.PandError;

import unnamed.AppLogger;

/**
 * This use case is responsible for the app login request.
 */
public class UseCaseConnectWithoutHotspot  implements BaseUseCase<Void, UseCaseConnectWithoutHotspot
        .ConnectWithoutHotspotListener> {

    public interface ConnectWithoutHotspotListener extends BaseUseCaseListener {

        void onConnectedToGateway();

        void onDisconnectedFromGateway();

        void onDeviceNetworkUnavailable();
    }

    /**
     * Login use case that does the actual gateway request; this class adds no requests of its own.
     */
    public UseCaseLogin login;

    public UseCaseConnectWithoutHotspot(UseCaseLogin login) {
        this.login = login;
        AppLogger.instance.debug("On UseCaseConnectionWithoutHotspot created");
    }

    @Override
    public void executeUseCase(Void nothing, ConnectWithoutHotspotListener listener) {
        AppLogger.instance.debug("On UseCaseConnectionWithoutHotspot execute");
        // Login receives null as its input, so it must not need a parameter for this call.
        login.executeUseCase(null, new UseCaseLogin.LoginListener() {
            @Override
            public void onLoginSuccess() {
                AppLogger.instance.debug("App connected to the gateway - onConnectedToGateway()");
                listener.onConnectedToGateway();
            }

            @Override
            public void onUseCaseError(Throwable throwable) {
                // Only PandError carries a type to switch on; other throwables cannot be
                // classified.
                if(throwable instanceof PandError) {
                    switch (((PandError) throwable).getType()) {
                        case ERROR_GET_LOGIN_NETWORK_UNREACHABLE:
                            listener.onDeviceNetworkUnavailable();
                            break;

                        // Every PandError type other than network-unreachable, including request
                        // failures, is treated as a lost gateway connection, not as an error.
                        default:
                            AppLogger.instance.debug("Error generic - onDisconnectedFromGateway()");
                            listener.onDisconnectedFromGateway();
                            break;
                    }
                } else {
                    // A throwable that is not a PandError is not classified and goes to the caller
                    // unchanged.
                    listener.onUseCaseError(throwable);
                }
            }
        });
    }
}
