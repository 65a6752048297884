/*
 * Drives the login screen: it lists stored gateways, auto-logs into the last one when it is marked
 * remember-me, and handles manual login, gateway reset, demo and registration entry points. Login
 * runs in two stages. login configures the repository provider with the full credentials and runs
 * UseCaseLogin; on failure, checkPasswordResetStatus reconfigures with an empty password and tries
 * again, and success there makes the view ask for a new password. setNewPasswordAndLogin then
 * stores that password and repeats login. StorageManager keeps the gateway map keyed by gateway ID
 * and the last connected ID, and both are written before each login started by onLogin or by
 * auto-login.
 */
package com.bosch.tt.pandroid.presentation.login;

import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.usecase.UseCaseLogin;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetPersonalPassword;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetResetUserPassword;
import com.bosch.tt.pandroid.data.LoginDataPand;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.NetworkManager;
import com.bosch.tt.pandroid.data.manager.StorageManager;
import com.bosch.tt.pandroid.presentation.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppLogger;

/**
 * Presenter for the log in screen.
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    public RepositoryPand repository;

    public StorageManager storageManager;
    public NetworkManager networkManager;

    public UseCaseLogin loginUseCase;
    public UseCaseSetPersonalPassword setPersonalPasswordUseCase;
    public UseCaseSetResetUserPassword setResetUserPasswordUseCase;

    public LoginPresenter(RepositoryPand repository, NetworkManager networkManager,
                   StorageManager storageManager, UseCaseLogin loginUseCase,
                   UseCaseSetPersonalPassword setPersonalPasswordUseCase, UseCaseSetResetUserPassword setResetUserPasswordUseCase) {
        this.repository = repository;
        this.storageManager = storageManager;
        this.loginUseCase = loginUseCase;
        this.setPersonalPasswordUseCase = setPersonalPasswordUseCase;
        this.networkManager = networkManager;
        this.setResetUserPasswordUseCase = setResetUserPasswordUseCase;
    }

    // ####################################################################################
    // LOAD GATEWAY LIST
    // ####################################################################################
    public void loadGatewayList() {
        // The map may be null, in which case nothing is shown and no auto-login happens.
        Map<String, LoginDataPand> gatewayMap  = storageManager.getStoredGatewayList();
        final String lastConnectedGatewayID = storageManager.getLastConnectedGatewayId();

        if(gatewayMap != null) {
            // convert to list
            List<LoginDataPand> gatewayList = new ArrayList<LoginDataPand>(gatewayMap.values());
            LoginView loginView = getBaseView();
            // Stays -1 when no stored entry matches; equalsIgnoreCase returns false for a null
            // last ID, so a missing ID also yields -1. Example: entries with IDs A1, B2, C3 in map
            // iteration order and a last ID of "b2" give index 1.
            int lastConnectedGatewayIndex = -1;
            for (int i=0 ; i < gatewayList.size(); i++ ) {
                LoginDataPand loginDataPand = gatewayList.get(i);
                if (loginDataPand.getGatewayID().equalsIgnoreCase(lastConnectedGatewayID)) {
                    lastConnectedGatewayIndex = i;
                    break;
                }
            }

            loginView.setGatewayList(gatewayList, lastConnectedGatewayIndex);


            // Auto-login re-reads storage and looks up the last ID as an exact map key, unlike the
            // case-insensitive search above.
            if (!storageManager.getStoredGatewayList().isEmpty() &&
                    storageManager.getLastConnectedGatewayId() != null) {
                if (storageManager.getStoredGatewayList().get(storageManager.getLastConnectedGatewayId())
                        .isRememberMe()) {
                    // The provider is configured from the stored entry, and the login data read
                    // back from the repository is what gets persisted and passed to login.
                    repository.configureProvider(storageManager.getStoredGatewayList().get(storageManager
                            .getLastConnectedGatewayId()));

                    final LoginDataPand loginData = repository.getLoginData();
                    if (isViewAttached()) {
                        // Without any network, auto-login is not attempted and the view only
                        // reports the missing connection.
                        if (networkManager.isAnyNetworkAvailable()) {
                            getBaseView().showAutoLoginLayout();
                            storageManager.storeLastConnectedGatewayId(loginData.getGatewayID());
                            storageManager.storeGateway(loginData.getGatewayID(), loginData);
                            login(loginData);
                        } else {
                            getBaseView().showNoNetworkAvailable();
                        }
                    }
                }
            }
        }
    }

    // ####################################################################################
    // GATEWAY RESET
    // ####################################################################################
    public void onResetClicked(final LoginDataPand loginData) {
        // Configured first, so the provider already holds this gateway's data when the view starts
        // the reset flow.
        repository.configureProvider(loginData);
        getBaseView().startResetProcess();
    }

    public void onResetGatewayDefinitions(final LoginDataPand loginData) {
        if (isViewAttached()) {
            getBaseView().showResetLoading();
        }
        // The reset use case runs with the empty-password provider configuration and receives the
        // gateway ID as its argument.
        configureProviderWithEmptyPassword(loginData);
        setResetUserPasswordUseCase.executeUseCase(loginData.getGatewayID(), new SetUseCaseListener() {

            @Override
            public void onSetUseCaseSuccess() {
                if (isViewAttached()) {
                    getBaseView().showResetGatewayDefinitionSuccess();
                }
            }

            @Override
            public void onUseCaseError(Throwable throwable) {
                if (isViewAttached()) {
                    // Only PandError instances are reported to the user; any other throwable just
                    // hides the loading indicator.
                    if (throwable instanceof PandError) {
                        getBaseView().showError(throwable);
                    }
                    getBaseView().hideResetLoading();
                }
            }
        });
    }

    public void onDemoLoginClicked() {
        getBaseView().startDemoLogin();
    }

    // ####################################################################################
    // LOGIN
    // ####################################################################################
    public void onLogin(final LoginDataPand loginData) {
        // The last connected ID and the entry are persisted before the attempt, so a failed login
        // still updates the stored gateway.
        if (networkManager.isAnyNetworkAvailable()) {
            getBaseView().showLoading();
            storageManager.storeLastConnectedGatewayId(loginData.getGatewayID());
            storageManager.storeGateway(loginData.getGatewayID(), loginData);

            login(loginData);
        } else {
            getBaseView().showNoNetworkAvailable();
        }
    }

    public final void login(final LoginDataPand loginData) {
        repository.configureProvider(loginData);
        // The use case takes no argument (null) and works from the provider configured just above.
        loginUseCase.executeUseCase(null, new UseCaseLogin.LoginListener() {
            @Override
            public void onLoginSuccess() {
                AppLogger.instance.info("Success on Login ! Let's start the application");

                if (isViewAttached()) {
                    getBaseView().startApplication();
                }
            }

            @Override
            public void onUseCaseError(Throwable throwable) {
                AppLogger.instance.info("Error doing login ! - %s", throwable.getMessage());
                // A failed login is not shown directly; the empty-password check decides between
                // the reset dialog and an error.
                checkPasswordResetStatus(loginData);
            }
        });
    }

    public final void configureProviderWithEmptyPassword(LoginDataPand loginData) {
        // Passes the gateway password and MAC address but not the user password, which is what
        // makes this configuration the reset check.
        repository.setComProviderWithEmptyPassword(loginData.getGatewayID(),
                loginData.getGatewayName(), loginData.getGatewayPassword(), loginData.getMacAddress());
    }

    public void setNewPasswordAndLogin(final LoginDataPand loginData) {
        // No provider reconfiguration happens before this use case, and the value sent is
        // loginData's user password. On success, login configures the full credentials and
        // retries.
        setPersonalPasswordUseCase.executeUseCase(loginData.getUserPassword(), new SetUseCaseListener() {
            @Override
            public void onSetUseCaseSuccess() {
                AppLogger.instance.info("Success setting the user password - Let's login now !");
                login(loginData);
            }

            @Override
            public void onUseCaseError(Throwable throwable) {
                getBaseView().showError(throwable);
            }
        });
    }

    public final void checkPasswordResetStatus(final LoginDataPand loginData) {
        AppLogger.instance.info("Checking password reset status .....");
        configureProviderWithEmptyPassword(loginData);
        // Example: the stored user password is rejected in login and the empty password is
        // accepted here, so showResetPasswordDialog runs; if both are rejected, showError gets
        // this second error, not the first.
        loginUseCase.executeUseCase(null, new UseCaseLogin.LoginListener() {
            @Override
            public void onLoginSuccess() {
                AppLogger.instance.info("Password is reset, we need to ask the user if he wants to set the password");
                if (isViewAttached()) {
                    getBaseView().showResetPasswordDialog();
                }
            }

            @Override
            public void onUseCaseError(Throwable throwable) {
                AppLogger.instance.info("The password is NOT reset in the gateway, let's try to login normally - %s",
                        throwable.getMessage());
                if (isViewAttached()) {
                    getBaseView().showError(throwable);
                }
            }
        });
    }

    // ####################################################################################
    // REGISTER
    // ####################################################################################
    public void onAddNewGatewayClicked() {
        // Registration needs a network; otherwise the view shows a registration-specific
        // no-network message.
        if (networkManager.isAnyNetworkAvailable()) {
            getBaseView().startRegistrationProcess();
        } else {
            getBaseView().showNoNetworkAvailableToRegister();
        }
    }
}
