/*
 * One link of the Wi-Fi setup chain, working only through the shared use case's repository,
 * pairing data parser, Wi-Fi configuration and listener. An error on the password reset ends the
 * chain at the use case's listener. Success starts a date-time write, and either outcome of that
 * write leads to the home network write, which GatewayWifiSetListener then handles.
 */
package unnamed;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.listeners.SetListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetupGatewayWifi;

/**
 * Handles the reset personal password PUT of the gateway Wi-Fi setup. On success the gateway gets
 * the phone's date and time, then the home network; a failed date is only logged.
 */
public class ResetPasswordListener implements SetListener {

    public final UseCaseSetupGatewayWifi useCase;

    public ResetPasswordListener(UseCaseSetupGatewayWifi useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onError(String error, Message request) {
        AppLogger.instance.log("[UseCaseSetupGatewayWifi]    -    Error resetting personal password");
        // The error carries the reset-password type, a severe request level, the failed request's
        // identifier and the gateway's error text; the date and home network writes are never
        // sent.
        useCase.listener.onUseCaseError(new PandError(PandErrorType.ERROR_SET_RESET_USER_PASSWORD,
                GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, request.identifier, error));
    }

    @Override
    public void onSuccess(String result, Message request) {
        AppLogger.instance.log("[UseCaseSetupGatewayWifi]    -    Personal password reset");
        // Inside the callbacks below, the outer request parameter is shadowed. Both branches call
        // requestSetHomeNetwork, so the date write never holds up the setup.
        useCase.repository.getRequestServicePand().requestSetDateTime(useCase.wifiConfiguration.getDateTime(), new SetListener() {
            @Override
            public void onError(String error, Message request) {
                AppLogger.instance.log("[UseCaseSetupGatewayWifi]    -    Error setting date and time:   %s", error);
                requestSetHomeNetwork();
            }

            @Override
            public void onSuccess(String result, Message request) {
                requestSetHomeNetwork();
            }
        });
    }

    public void requestSetHomeNetwork() {
        // The parser encodes SSID and key together into one payload before it is sent.
        useCase.repository.getRequestServicePand().requestSetHomeNetwork(
                useCase.pairingDataParser.getWifiConfigurationEncoded(useCase.wifiConfiguration.getSsid(), useCase.wifiConfiguration.getKey()),
                new GatewayWifiSetListener(useCase));
    }
}
