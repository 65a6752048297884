/*
 * Drives the Wi-Fi step of gateway pairing: it checks the password the user typed, sends the
 * chosen network and key to the gateway, and then reacts to network change events to decide what
 * happens next. After the gateway reports success, pairingEnded changes onNetworkStateChanged.
 * Before that point it only checks that the phone is still on the gateway hotspot; afterwards it
 * starts a connectivity check once the phone is on another network. The check is repeated through
 * the executor until the gateway answers or retriesLeft runs out, and the answer picks the next
 * password screen. The flags pairingEnded, secondHotspotAttempt and connectivityCheckRunning carry
 * the state between these separate callbacks.
 */
package com.bosch.tt.pandroid.presentation.login.wifiselection;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import com.bosch.tt.pandroid.business.container.WifiConfiguration;
import com.bosch.tt.pandroid.business.usecase.UseCaseConnectivityCheck;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetCurrentConnectedNetwork;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetNetworkList;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetupGatewayWifi;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.pairing.GazPairingDataParser;
import com.bosch.tt.pandroid.data.manager.pairing.PairingManager;
import com.bosch.tt.pandroid.presentation.BasePresenter;
import com.bosch.tt.pandroid.presentation.util.NetworkWatchdog;

import java.util.concurrent.Executor;

import unnamed.AppLogger;
import unnamed.NetworkWatchdogCallback;
import unnamed.WifiNetworkListCallback;
import unnamed.WifiNetworkListView;

public class WifiSelectionPresenter extends BasePresenter<WifiNetworkListView> {

    public final UseCaseGetCurrentConnectedNetwork currentNetworkUseCase;
    public final UseCaseGetNetworkList networkListUseCase;
    public final UseCaseSetupGatewayWifi setupGatewayWifiUseCase;
    public final UseCaseConnectivityCheck connectivityCheckUseCase;
    public final GazPairingDataParser pairingDataParser;
    public final PairingManager pairingManager;
    public final Executor executor;
    public final NetworkWatchdog watchdog;
    public final RepositoryPand pandRepository;
    /**
     * Set only when the gateway reports that the Wi-Fi configuration succeeded, and cleared again
     * when a wrong network password is detected.
     */
    public boolean pairingEnded = false;
    /**
     * Set when the phone has neither a Wi-Fi nor a mobile link after pairing, so that a later
     * return to the hotspot is read as the gateway having failed to join the chosen network.
     */
    public boolean secondHotspotAttempt = false;
    /**
     * True from the start of a connectivity check until the check finds the gateway or gives up.
     * It stays true across retries, so further network events do not start a second check
     * alongside it.
     */
    public boolean connectivityCheckRunning = false;
    /**
     * Counts down once per retry and is never reset. With the start value of 6, the check runs at
     * 6, 5, 4, 3, 2 and 1, and reaching 0 shows the gateway-not-connected screen instead of a
     * seventh run.
     */
    public int retriesLeft = 6;

    public WifiSelectionPresenter(final PairingManager pairingManager,
                                  final UseCaseConnectivityCheck connectivityCheckUseCase,
                                  final UseCaseGetCurrentConnectedNetwork currentNetworkUseCase,
                                  final UseCaseGetNetworkList networkListUseCase,
                                  final UseCaseSetupGatewayWifi setupGatewayWifiUseCase,
                                  final GazPairingDataParser pairingDataParser,
                                  final RepositoryPand pandRepository,
                                  final Executor executor,
                                  final NetworkWatchdog watchdog) {
        this.pairingManager = pairingManager;
        this.currentNetworkUseCase = currentNetworkUseCase;
        this.networkListUseCase = networkListUseCase;
        this.setupGatewayWifiUseCase = setupGatewayWifiUseCase;
        this.connectivityCheckUseCase = connectivityCheckUseCase;
        this.pairingDataParser = pairingDataParser;
        this.pandRepository = pandRepository;
        this.executor = executor;
        this.watchdog = watchdog;
    }

    /**
     * Returns false when there is no login data or no current SSID. Otherwise the parser derives
     * the expected hotspot SSID from the MAC address in the stored login data, and the current
     * SSID must match it exactly, character for character.
     */
    @SuppressLint("MissingPermission")
    public final boolean isConnectedToHotspot() {
        if (pandRepository.getLoginData() == null || pairingManager.getCurrentNetworkSsid() == null) {
            AppLogger.instance.info("[WifiSelectionPresenter]  -  Current network is null");
            return false;
        }
        //check if the system's current SSID is the one of the hotspot
        final String desiredWifiSsid = pairingDataParser.getHotspotSSID(pandRepository.getLoginData().getMacAddress()); //get hotspot SSID, we should be connected here
        AppLogger.instance.info("[WifiSelectionPresenter]  -  CURRENT SSID:  %s     -    DESIRED:  %s", pairingManager.getCurrentNetworkSsid(), desiredWifiSsid);
        return pairingManager.getCurrentNetworkSsid().contentEquals(desiredWifiSsid);
    }

    /**
     * Blocks the calling thread for one second, spends one retry and starts the check again. The
     * check's failure callbacks run it through the executor, so the wait happens outside the
     * listener.
     */
    public void retryConnectivityCheck() {
        SystemClock.sleep(1000);
        retriesLeft--;
        startConnectivityCheck();
    }

    /**
     * Cancels the watchdog first, so a pending timeout cannot fire while the gateway is being
     * probed. With retries left, it runs the check use case with no input, and the listener either
     * opens the matching password screen or queues another retry. With no retries left, it clears
     * the running flag and shows the gateway-not-connected screen.
     */
    public final void startConnectivityCheck() {
        //Stop the timer
        AppLogger.instance.debug("[WifiSelectionPresenter]    -    Canceling watchdog");
        watchdog.cancelWatchdog();
        AppLogger.instance.debug("[WifiSelectionPresenter]    -    Starting connectivity check #%d", retriesLeft);
        //Start connectivity check
        if (retriesLeft > 0) {
            connectivityCheckRunning = true;
            connectivityCheckUseCase.executeUseCase(null, new UseCaseConnectivityCheck.ConnectivityCheckListener() {
                @Override
                public void onGatewayConnectedWithPassword() {
                    AppLogger.instance.debug("[WifiSelectionPresenter]    -   Gateway FOUND! Password is set!");
                    connectivityCheckRunning = false;
                    // The view may have detached while the asynchronous check ran, which is why
                    // every view call in these listeners is guarded.
                    if (isViewAttached()) {
                        getBaseView().showInsertPasswordScreen();
                    }
                }

                @Override
                public void onGatewayConnectedWithoutPassword() {
                    AppLogger.instance.debug("[WifiSelectionPresenter]    -   Gateway FOUND! Password is reset!");
                    connectivityCheckRunning = false;
                    if (isViewAttached()) {
                        getBaseView().showSetPasswordScreen();
                    }
                }

                @Override
                public void onGatewayNotConnected() {
                    AppLogger.instance.debug("[WifiSelectionPresenter]    -    Gateway could not be found ...");
                    // The not-found and error outcomes retry in the same way, and both leave
                    // connectivityCheckRunning true.
                    executor.execute(WifiSelectionPresenter.this::retryConnectivityCheck);
                }

                @Override
                public void onUseCaseError(Throwable exception) {
                    AppLogger.instance.debug("[WifiSelectionPresenter]    -    And error occurred in the  connectivity check:   %s", exception.getMessage());
                    executor.execute(WifiSelectionPresenter.this::retryConnectivityCheck);
                }
            });
        } else {
            connectivityCheckRunning = false;
            if (isViewAttached()) {
                getBaseView().showGatewayNotConnectedScreen();
            }
        }
    }

    /**
     * Issues two independent requests without waiting between them. The current network's SSID
     * goes to the view as its preferred network, or an empty string when that lookup fails. The
     * visible network list is handled by a WifiNetworkListCallback bound to this presenter.
     */
    public void loadWifiNetworks() {
        currentNetworkUseCase.executeUseCase(null, new UseCaseGetCurrentConnectedNetwork.CurrentConnectedNetworkListener() {
            @Override
            public void onCurrentConnectedNetworkRetrieved(final String ssid) {
                if (isViewAttached()) {
                    getBaseView().preferedNetwork(ssid);
                }
            }

            @Override
            public void onUseCaseError(final Throwable error) {
                if (isViewAttached()) {
                    getBaseView().preferedNetwork("");
                }
            }
        });
        networkListUseCase.executeUseCase(null, new WifiNetworkListCallback(this));
    }

    /**
     * Runs on each connectivity broadcast. Before pairing ends, it only reports a lost connection
     * when the phone has left the hotspot. After pairing ends, three cases follow. Another
     * network, or any mobile connection, starts a connectivity check unless one is running. The
     * hotspot again after a period without connection is treated as a wrong network password and
     * resets both pairing flags. No connection at all arms the watchdog.
     */
    public void onNetworkStateChanged() {
        AppLogger.instance.debug("[WifiSelectionPresenter]  - NETWORK CHANGED EVENT");

        // Pairing has ended
        if (pairingEnded) {
            AppLogger.instance.debug("[WifiSelectionPresenter]    -    Checking if device has connection to start connectivity check");

            // If there is a wifi or mobile connection available
            if (pairingManager.isDeviceConnectedToMobileOrWifiNetwork()) {
                // Because of the mobile-network test, being on the hotspot SSID while mobile data
                // is reported still leads to the connectivity check branch below.
                if (isConnectedToHotspot() && !pairingManager.isDeviceConnectedToMobileNetwork()) {
                    // If we had entered a wrong password and get to this state, this is as result of being connected to the hotspot for the second time
                    if (isConnectedToHotspot() && secondHotspotAttempt) {
                        AppLogger.instance.debug("[WifiSelectionPresenter]    -    Pairing has ended and we are connected to the hotspot for the second time, password was wrong, restart wifi selection");
                        pairingEnded = false;
                        secondHotspotAttempt = false;
                        // The watchdog armed during the drop is cancelled here, so it cannot fire
                        // after the screen switches to the password error.
                        watchdog.cancelWatchdog();

                        if (isViewAttached()) {
                            getBaseView().showWrongWifiPasswordError();
                        }
                    } else {
                        AppLogger.instance.debug("[WifiSelectionPresenter]    -    Pairing has ended and we are still connected to the hotspot, nothing to do");
                    }
                } else {
                    AppLogger.instance.debug("[WifiSelectionPresenter]    -    Pairing has ended and we are connected to a network that is not the hotspot, let's start Connectivity Check");
                    if (!connectivityCheckRunning) {
                        startConnectivityCheck();
                    }
                }
            }
            //NO WIFI OR MOBILE CONNECTIVITY
            else {
                AppLogger.instance.debug("[WifiSelectionPresenter]    -    Pairing has ended but device is not connected to any wifi or mobile networks");
                //Start the watchdog timer
                secondHotspotAttempt = true;
                watchdog.start(new NetworkWatchdogCallback(this));
            }
        }
        // Still not paired , trying to pair
        else {
            AppLogger.instance.debug("[WifiSelectionPresenter]    -    Network state changed, but pairing has not ended yet");
            if (!isConnectedToHotspot()) { //lost connection to hotspot
                AppLogger.instance.debug("[WifiSelectionPresenter]    -    We have lost connection to appliance, need to restart pairing");
                if (isViewAttached()) {
                    getBaseView().showLostConnectionToAppliance();
                }
            } else {
                AppLogger.instance.debug("[WifiSelectionPresenter]    -    We are still connected to the gateway hotspot , everything is fine");
            }
        }
    }

    /**
     * Rejects an empty key and any key shorter than 8 characters before anything is sent, each
     * with its own error. For example, a 7-character key shows the length error and an 8-character
     * key passes. The key must not be null, because isEmpty is called on it directly.
     */
    public void onSetWifiPasswordClicked(final WifiConfiguration wifiConfiguration) {
        // Validate password
        final String currentPassword = wifiConfiguration.getKey();
        boolean isPasswordValid;

        // Check if password is is empty
        if (currentPassword.isEmpty()) {
            isPasswordValid = false;
            if (isViewAttached()) {
                getBaseView().showEmptyPasswordError();
            }
        } else {
            if (currentPassword.length() < 8) {
                isPasswordValid = false;
                if (isViewAttached()) {
                    getBaseView().showPasswordLengthError();
                }
            } else {
                isPasswordValid = true;
            }
        }

        if (isPasswordValid) {
            // Configure wifi on gateway
            if (isViewAttached()) {
                // The view closes this loading popup in its error dialogs. The success path below
                // makes no view call at all.
                getBaseView().showLoading();
            }

            setupGatewayWifiUseCase.executeUseCase(wifiConfiguration, new UseCaseSetupGatewayWifi.SetupGatewayWifiListener() {
                @Override
                public void onGatewayWifiConfigurationSuccess() {
                    // Wifi has been configured on the gateway, pairing has ended
                    pairingEnded = true;
                }

                @Override
                public void onMdnsResultsFailed() {
                    if (isViewAttached()) {
                        getBaseView().showMdnsNotFoundError();
                    }
                }

                @Override
                public void onNetworkNotReachableByGateway() {
                    // Set parameters was successful, but the selected network is not reachable from the gateway
                    if (isViewAttached()) {
                        getBaseView().showNetworkNotReachableError();
                    }
                }

                @Override
                public void onUseCaseError(final Throwable error) {
                    if (isViewAttached()) {
                        getBaseView().showError(error);
                    }
                }
            });
        }
    }
}
