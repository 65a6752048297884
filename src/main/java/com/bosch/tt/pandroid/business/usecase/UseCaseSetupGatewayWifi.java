/*
 * Searches for the logged-in gateway on a background executor and, once the gateway is found,
 * requests a personal-password reset keyed by its gateway ID. executeUseCase stores the listener
 * and the Wi-Fi configuration, then queues startMdnsSearch. searchMdns asks the repository for
 * available networks and checks the reply for the gateway ID. On a miss or an error,
 * retryMdnsSearch waits one second and searches again with one try fewer. When the tries reach
 * zero, the listener's onMdnsResultsFailed is called, so the listener field must be set before any
 * search runs.
 */
package com.bosch.tt.pandroid.business.usecase;

import android.os.SystemClock;

import com.bosch.tt.comprovider.MessageListener;
import com.bosch.tt.pandroid.Configuration;
import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.container.WifiConfiguration;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.pairing.GazPairingDataParser;
import com.bosch.tt.pandroid.data.manager.pairing.PairingManager;

import java.util.concurrent.Executor;

import unnamed.AppLogger;
import unnamed.ResetPasswordListener;

public class UseCaseSetupGatewayWifi
        implements BaseUseCase<WifiConfiguration, UseCaseSetupGatewayWifi.SetupGatewayWifiListener> {

    public final GazPairingDataParser pairingDataParser;
    public final RepositoryPand repository;
    public SetupGatewayWifiListener listener;
    /**
     * The search runs on this executor so that the one-second sleeps between tries do not block
     * the thread that called executeUseCase.
     */
    public Executor executor;
    public WifiConfiguration wifiConfiguration;

    public UseCaseSetupGatewayWifi(RepositoryPand repositoryPand, PairingManager pairingManager,
                                   GazPairingDataParser pairingDataParser,
                                   Executor executor) {

        repository = repositoryPand;
        this.pairingDataParser = pairingDataParser;
        this.executor = executor;
    }

    public final void startMdnsSearch() {
        searchMdns(Configuration.MDNS_NUMBER_OF_RETRIES, new MdnsSearchCallback() {
        });
    }

    public interface MdnsSearchCallback {}

    public final void retryMdnsSearch(int tries, MdnsSearchCallback callback) {
        // This blocks whichever thread delivers the repository callback for 1000 ms before the
        // next try.
        SystemClock.sleep(1000);
        // With MDNS_NUMBER_OF_RETRIES of 3, searches run with 3, 2 and 1 tries, and the call with
        // 0 reports failure. That makes at most three requests and three waits.
        searchMdns(tries - 1, callback);
    }

    // Searches for the gateway via mDNS, retrying once per second until the tries run out
    public final void searchMdns(final int tries, final MdnsSearchCallback callback) {

        // The logged attempt number counts up from 0, because tries starts at the configured retry
        // count.
        AppLogger.logger.info("[UseCaseSetupGatewayWifi]    -    " + "Mdns Search #%d",
                              Configuration.MDNS_NUMBER_OF_RETRIES - tries);

        if (tries > 0) {
            repository.getComLibProviderAvailableNetworks(new MessageListener() {
                @Override
                public void onSuccess(String message) {
                    // The reply is matched against the gateway ID taken from the current login
                    // data.
                    boolean gatewayFromComLibIsFoundInMDNS = pairingDataParser
                            .isGatewayInMdnsResponse(message,
                                                     repository.getLoginData().getGatewayID());

                    if (gatewayFromComLibIsFoundInMDNS) {
                        // The gateway ID itself is sent as the reset token, and the result is
                        // handled by a ResetPasswordListener that holds this use case.
                        repository.getRequestServicePand()
                                .requestSetResetPersonalPassword(
                                        repository.getLoginData().getGatewayID(),
                                        new ResetPasswordListener(UseCaseSetupGatewayWifi.this));
                    }
                    else {
                        // Any reply that does not contain the gateway produces this log line, even
                        // if the list is not empty.
                        AppLogger.logger.info(
                                "[UseCaseSetupGatewayWifi]    -    Gateway list is empty");
                        retryMdnsSearch(tries, callback);
                    }
                }

                @Override
                public void onError(String message) {
                    AppLogger.logger
                            .info("[UseCaseSetupGatewayWifi]    -    Error Requesting GATEWAYS:   %s  ",
                                  message);
                    retryMdnsSearch(tries, callback);
                }
            });
        }
        else {
            AppLogger.logger.info(
                    "[UseCaseSetupGatewayWifi]    -    After %d tries , we could not get any mdns results",
                    Configuration.MDNS_NUMBER_OF_RETRIES);
            // No request is made on this path, and this is the only failure reported to the
            // listener here.
            listener.onMdnsResultsFailed();
        }
    }

    @Override
    public void executeUseCase(WifiConfiguration wifiConfiguration,
                               SetupGatewayWifiListener listener) {
        // On this early return, the listener is never called and no search starts.
        if (repository.getLoginData() == null
                || repository.getRequestServicePand() == null) {
            AppLogger.logger.info(
                    "[UseCaseSetupGatewayWifi]    -    LoginData or Request Service is null ... unrecoverable error, should restart the application");

            return;
        }
        this.listener = listener;
        this.wifiConfiguration = wifiConfiguration;
        // The search starts with the full configured retry count.
        executor.execute(this::startMdnsSearch);

    }

    public interface SetupGatewayWifiListener extends BaseUseCaseListener {

        void onGatewayWifiConfigurationSuccess();

        void onNetworkNotReachableByGateway();

        /**
         * Called when gateway cannot be found
         */
        void onMdnsResultsFailed();
    }
}
