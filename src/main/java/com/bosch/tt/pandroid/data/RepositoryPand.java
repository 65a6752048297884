/*
 * getInst lazily creates and returns a shared RepositoryPand that holds the current communication
 * provider, the RequestServicePand built on it, the active login data, a gateway time offset and
 * an error count. The constructor only builds a provider from fixed default login values and
 * leaves requestService and the loginData field null. configureProvider, also reached through both
 * setComProviderWithEmptyPassword overloads, swaps in a provider built from real login data and
 * wraps it in a new RequestServicePand with a fresh MessageExecutor. initMDNS starts the provider
 * and then applies the full JSON configuration, retrying start-up on failure outside demo mode.
 * disconnect goes through requestService, so a configuring method must run before it.
 */
package com.bosch.tt.pandroid.data;

import android.content.Context;

import com.bosch.de.tt.comlib.service_type_t;
import com.bosch.tt.comlibprovider.ComLibProvider;
import com.bosch.tt.comprovider.ComProvider;
import com.bosch.tt.comprovider.MessageExecutor;
import com.bosch.tt.comprovider.MessageListener;
import com.bosch.tt.demoprovider.DemoProvider;
import com.bosch.tt.icomdata.block.LoginData;
import com.bosch.tt.pandroid.ComLibJsonConfigurator;
import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.presentation.util.JSONUtils;
import com.bosch.tt.pandroid.presentation.welcome.SplashScreenViewController;

import unnamed.AppLogger;
import unnamed.ConfigurationCallback;

public class RepositoryPand {
    /**
     * Null until configureProvider or setProviderWithMessageExecutor runs, and replaced by a new
     * instance on each of those calls.
     */
    public RequestServicePand requestService;

    public ComProvider comLibProvider;

    public LoginDataPand loginData;

    public static RepositoryPand instance = null;

    /**
     * Starts at 0 and changes only through setGatewayTimeOffset.
     */
    public long gatewayTimeOffset = 0;

    /**
     * Starts at 0, changes through setErrorsNumber and is reset to 0 by disconnect.
     */
    public int errorsNumber;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static RepositoryPand getInst() {
        if (instance == null) {
            instance = new RepositoryPand();
        }
        return instance;
    }

    public RepositoryPand() {

        // This local loginData hides the field, so getLoginData still returns null after
        // construction, and these values only feed the provider built below.
        LoginData loginData = new LoginDataPand("EmptyGatewayId", "EmptyGatewayName", "EmptyGatewayPassword", "", "EmptyGatewayAgent", true, "EmptyMacAddress");
        // Every dash is removed from the gateway password before use, for example "ab-cd" becomes
        // "abcd", and the remaining arguments match the ones configureProvider passes.
        comLibProvider = new ComLibProvider(loginData.getGatewayID(), loginData.getGatewayPassword().replaceAll("-", ""), loginData.getUserAgent(), loginData.getUserPassword(), null,
                "xmpp-gateway.example", "5222", false, service_type_t.SERVICE_TYPE_I_COM_WIFI_AUTO);
    }

    /**
     * Shuts down and then clears the executor of the current request service, and does nothing
     * when there is no request service or executor yet.
     */
    public void clearExecutor() {
        if (requestService != null && requestService.getMessageExecutor() != null) {
            MessageExecutor executor = requestService.getMessageExecutor();
            executor.shutdown();
            executor.clear();
        }
    }

    /**
     * Stores the login data, then replaces both the provider and the request service. The previous
     * request service's executor is not shut down here, because clearExecutor is the method that
     * stops it.
     */
    public void configureProvider(final LoginDataPand loginData) {
        this.loginData = loginData;
        AppLogger.logger.info("INITIALIZING COMPROVIDER WITH AUTO");

        comLibProvider = new ComLibProvider(loginData.getGatewayID(), loginData.getGatewayPassword().replaceAll("-", ""), loginData.getUserAgent(), loginData.getUserPassword(), null,
                "xmpp-gateway.example", "5222", false, service_type_t.SERVICE_TYPE_I_COM_WIFI_AUTO);
        MessageExecutor executor = new MessageExecutor();
        setProviderWithMessageExecutor(comLibProvider, executor);
    }

    /**
     * Needs requestService to be set. It disconnects the provider held by the request service and
     * resets the error count to 0.
     */
    public void disconnect() {
        requestService.getProvider().disconnect();
        errorsNumber = 0;
    }

    public void getComLibConnectionInformation(MessageListener callback) {
        comLibProvider.getConnectionInformation(callback);
    }

    public void getComLibProviderAvailableNetworks(MessageListener callback) {
        comLibProvider.getAvailableGateways(callback);
    }

    /**
     * Returns an empty string when no provider is set.
     */
    public String getComLibVersion() {
        if (comLibProvider != null) {
            return comLibProvider.getComLibVersion();
        }
        return "";
    }

    public int getErrorsNumber() {
        return errorsNumber;
    }

    public long getGatewayTimeOffset() {
        return gatewayTimeOffset;
    }

    public LoginDataPand getLoginData() {
        return loginData;
    }

    public RequestServicePand getRequestServicePand() {
        return requestService;
    }


    /**
     * On successful init the provider gets the full JSON configuration, and ConfigurationCallback
     * receives this repository and the listener. On error in demo mode the listener is told that
     * setup completed, without any configuration step.
     */
    public void initMDNS(Context context, final SplashScreenViewController.onSetupCompletionListener listener) {
        comLibProvider.init(new MessageListener() {
            @Override
            public void onSuccess(String data){
                comLibProvider.configureAsJSON(ComLibJsonConfigurator.getFullJsonConfiguration(), new ConfigurationCallback(RepositoryPand.this, listener));
            }
            @Override
            public void onError(String data) {
                // retry discovery until it succeeds, except in demo mode
                if (!(comLibProvider instanceof DemoProvider)) {
                    // Each retry calls initMDNS again, which hands init a new MessageListener.
                    initMDNS(context,listener);
                } else {
                    listener.onSetupCompleted();
                }
            }
        }, context);
    }

    public boolean isDemoMode() {
        return comLibProvider != null && comLibProvider instanceof DemoProvider;
    }

    /**
     * Encodes the connection flags as JSON through JSONUtils and forwards them to the provider.
     * Success reaches onSetUseCaseSuccess, and failure becomes a debug-level PandError of type
     * ERROR_CALLING_ON_CONNECTION_CHANGE that carries the provider's error text.
     */
    public void onNetworkConnectionChanged(final boolean isConnected, final Boolean hasInternet, final SetUseCaseListener listener) {
        final String networkJsonString = JSONUtils.onConnectionChangedJsonString(isConnected, hasInternet);
        AppLogger.logger.debug("[RepositoryPand]  -   Calling onConnection Changed with configuration:   %s", networkJsonString);
        comLibProvider.onConnectionChanged(networkJsonString, new MessageListener() {

            @Override
            public void onSuccess(String data) {
                AppLogger.logger.debug("comLibProvider onConnectionChanged success:  %s", data);
                listener.onSetUseCaseSuccess();
            }

            @Override
            public void onError(String data) {
                AppLogger.logger.error("comLibProvider onConnectionChanged error:  %s", data);
                listener.onUseCaseError(new PandError(PandErrorType.ERROR_CALLING_ON_CONNECTION_CHANGE, GenericError.GenericErrorLevel.REQUEST_ERROR_DEBUG, "", data));
            }
        });
    }

    /**
     * Builds login data with an empty user password, the registered flag set and a fixed user
     * agent. Dashes are stripped from the accessories password here, and configureProvider strips
     * them again, which changes nothing the second time.
     */
    public void setComProviderWithEmptyPassword(final String serialAccessoriesNumber, final String gatewayName, final String accessoriesPassword, final String macAddress) {
        configureProvider(new LoginDataPand(serialAccessoriesNumber, gatewayName, accessoriesPassword.replaceAll("-", ""), "", "TeleHeater", true, macAddress));
    }

    /**
     * Copies the given login data but forces an empty user password and the registered flag. The
     * stored login data keeps any dashes in the gateway password, while configureProvider removes
     * them only for the provider it builds.
     */
    public void setComProviderWithEmptyPassword(final LoginDataPand loginDataPand) {
        configureProvider(new LoginDataPand(loginDataPand.getGatewayID(), loginDataPand.getGatewayName(), loginDataPand.getGatewayPassword(), "", loginDataPand.getUserAgent(), true, loginDataPand.getMacAddress()));
    }

    /**
     * Sets the number of errors received by the application.
     *
     * @param errorsNumber
     */
    public void setErrorsNumber(int errorsNumber) {
        this.errorsNumber = errorsNumber;
    }

    public void setGatewayTimeOffset(long gatewayTimeOffset) {
        this.gatewayTimeOffset = gatewayTimeOffset;
    }

    /**
     * configureProvider uses this too. The given provider is kept as is, and requestService is
     * rebuilt around it on every call.
     */
    public void setProviderWithMessageExecutor(ComProvider provider, MessageExecutor executor) {
        comLibProvider = provider;
        requestService = new RequestServicePand(comLibProvider, executor);
    }
}
