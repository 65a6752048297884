/*
 * Receives the outcome of the request that sets the gateway's home WiFi network and reports it to
 * the listener held by useCase. A success calls onGatewayWifiConfigurationSuccess. An error string
 * goes to an HttpStatusCode that has a callback only for the internal-server-error case, which
 * logs the problem and reports that the gateway cannot reach the network.
 */
package unnamed;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.listeners.SetListener;
import com.bosch.tt.pandroid.business.HttpStatusCode;
import com.bosch.tt.pandroid.business.NoHttpStatusCodeCallbackException;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetupGatewayWifi;
import com.google.gson.JsonParseException;

public class GatewayWifiSetListener implements SetListener {

    public final UseCaseSetupGatewayWifi useCase;

    public GatewayWifiSetListener(UseCaseSetupGatewayWifi useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onError(String error, Message request) {
        HttpStatusCode httpStatusCode = new HttpStatusCode.HttpStatusCodeBuilder(error)
                .internalServerError(() -> {
                    AppLogger.instance.log("[UseCaseSetupGatewayWifi]    -    Error setting home network, gateway cannot see the wifi network");
                    useCase.listener.onNetworkNotReachableByGateway();
                })
                .build();

        // If check() throws JsonParseException or NoHttpStatusCodeCallbackException, the error is
        // reported instead as a severe ERROR_SET_LOGIN_HOME_NETWORK PandError carrying the request
        // identifier and the raw error text.
        try {
            httpStatusCode.check();

        } catch (JsonParseException | NoHttpStatusCodeCallbackException e) {
            AppLogger.instance.log("[UseCaseSetupGatewayWifi]    -    Error setting home network");
            useCase.listener.onUseCaseError(
                    new PandError(PandErrorType.ERROR_SET_LOGIN_HOME_NETWORK,
                            GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE,
                            request.identifier,
                            error));
        }
    }

    @Override
    public void onSuccess(String result, Message request) {
        AppLogger.instance.log("[UseCaseSetupGatewayWifi]    -    Success setting Home network!");
        useCase.listener.onGatewayWifiConfigurationSuccess();
    }
}
