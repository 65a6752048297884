/*
 * Reacts to network-change events on the network-unavailable screen. When the device has a mobile
 * or Wi-Fi connection, it starts a connectivity check and routes the outcome to the view as one of
 * three follow-up screens or an error. The view controller's broadcast receiver calls
 * onNetworkStateChanged. The connectivityCheckRunning flag is kept across calls, so once a check
 * has begun, later events are only logged. Every view call is guarded by isViewAttached, so
 * results that arrive with no view attached are dropped.
 */
package com.bosch.tt.pandroid.presentation.login.networkunavailable;

import com.bosch.tt.pandroid.business.usecase.UseCaseConnectivityCheck;
import com.bosch.tt.pandroid.data.manager.pairing.PairingManager;
import com.bosch.tt.pandroid.presentation.BasePresenter;

import timber.log.Timber;

/**
 * Presenter for {@link NetworkUnavailableView}.
 */
public class NetworkUnavailablePresenter extends BasePresenter<NetworkUnavailableView> {

    /**
     * Runs the gateway check and reports back through the four listener callbacks below.
     */
    public final UseCaseConnectivityCheck connectivityCheck;

    public final PairingManager pairingManager;

    /**
     * Set to true just before a check starts; while it is true, further network events are logged
     * and ignored.
     */
    public boolean connectivityCheckRunning = false;

    public NetworkUnavailablePresenter(
            final UseCaseConnectivityCheck connectivityCheck,
            final PairingManager pairingManager) {
        this.connectivityCheck = connectivityCheck;
        this.pairingManager = pairingManager;
    }

    public void onNetworkStateChanged() {
        // Events that arrive with no mobile or Wi-Fi network only reach the log in the final else
        // branch.
        if (pairingManager.isDeviceConnectedToMobileOrWifiNetwork()) {
            // Wifi/Mobile internet connection was acquired
            if (!connectivityCheckRunning) {
                // Starting connectivity check now
                Timber.d("[NetworkUnavailablePresenter]    -   Received network event, got internet, let's start connectivity check!");
                // Set before the check is executed, so an event arriving while it runs sees the
                // flag and does not start a second check.
                connectivityCheckRunning = true;
                if (isViewAttached()) {
                    getBaseView().showLoading();
                }
                // The use case takes a null input here; its result comes back only through this
                // listener, and each callback picks the next screen.
                connectivityCheck.executeUseCase(null, new UseCaseConnectivityCheck.ConnectivityCheckListener() {
                    @Override
                    public void onGatewayConnectedWithoutPassword() {
                        // The gateway is reachable but has no password yet, so the user is sent to
                        // the screen that sets one.
                        Timber.d("[NetworkUnavailablePresenter]    -    Gateway is connected with password reset");
                        if (isViewAttached()) {
                            getBaseView().showSetPasswordScreen();
                        }
                    }

                    @Override
                    public void onGatewayConnectedWithPassword() {
                        // A password already exists, so the user is asked to enter it.
                        Timber.d("[NetworkUnavailablePresenter]    -    Gateway is connected with password");
                        if (isViewAttached()) {
                            getBaseView().showInsertPasswordScreen();
                        }
                    }

                    @Override
                    public void onGatewayNotConnected() {
                        // Leads to the pairing-failure screen with the could-not-contact-gateway
                        // error.
                        Timber.d("[NetworkUnavailablePresenter]    -    Gateway is not connected, pairing failed");
                        if (isViewAttached()) {
                            getBaseView().showGatewayNotConnectedScreen();
                        }
                    }

                    @Override
                    public void onUseCaseError(final Throwable e) {
                        Timber.d("[NetworkUnavailablePresenter]    -   Error on connectivity check");
                        if (isViewAttached()) {
                            getBaseView().showError(e);
                        }
                    }
                });
            } else {
                // Received an internet event, but there is already a connectivity check in place. Ignoring.
                Timber.d("[NetworkUnavailablePresenter]    -   Received network event, but we are already performing a connectivity check.");
            }
        } else {
            Timber.d("[NetworkUnavailablePresenter]    -   Received network event, but we are still not connected to any network.");
        }
    }

    /**
     * Only forwards to the view, which opens the system Wi-Fi settings.
     */
    public void onOpenWifiSettingsClicked() {
        if (isViewAttached()) {
            getBaseView().openWifiSettings();
        }
    }
}
