/*
 * Drives the screen shown when there is no OpenTherm connection. loadInformation runs the
 * connectivity use case at medium periodicity. A connected result or an invalid bus type sends the
 * view to the home screen, a disconnected result leaves it in place, and errors go to showError.
 * onLogout clears the stored remember-me flag for the current gateway before opening the login
 * screen. Every view call checks isViewAttached first, so a result that arrives after detachView
 * is dropped.
 */
package com.bosch.tt.pandroid.presentation.noopentherm;

import com.bosch.tt.pandroid.business.usecase.UseCaseGetOpenThermConnectivity;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.RequestServicePand;
import com.bosch.tt.pandroid.data.manager.StorageManager;
import com.bosch.tt.pandroid.presentation.BasePresenter;

public class NoOpenThermPresenter extends BasePresenter<NoOpenThermView> {

    public UseCaseGetOpenThermConnectivity connectivityUseCase;
    public final RepositoryPand repositoryPand;
    public final StorageManager storageManager;

    /**
     * Public constructor.
     *
     * @param useCase the use case implementation.
     */
    public NoOpenThermPresenter(RepositoryPand repositoryPand,
                                StorageManager storageManager,
                                UseCaseGetOpenThermConnectivity useCase) {
        this.connectivityUseCase = useCase;
        this.repositoryPand = repositoryPand;
        this.storageManager = storageManager;
    }

    // ---------------------------------------------------------------------------------------------
    // Public methods
    // ---------------------------------------------------------------------------------------------

    public void loadInformation() {
        // Execute use case
        this.connectivityUseCase.executeUseCase(
                RequestServicePand.PERIODICITY_MEDIUM,
                new UseCaseGetOpenThermConnectivity.GetOpenThermListener() {
                    @Override
                    public void onOpenThermConnected() {

                        if (isViewAttached()) {

                            getBaseView().startHomeScreen();
                        }
                    }

                    @Override
                    public void onOpenThermDisconnected() {
                        // Do nothing
                    }

                    @Override
                    public void onInvalidBusType() {
                        if (isViewAttached()) {
                            getBaseView().startHomeScreen();
                        }
                    }

                    @Override
                    public void onUseCaseError(Throwable throwable) {
                        if (isViewAttached()) getBaseView().showError(throwable);
                    }
                });
    }

    public void onLogout() {

        // Remove option for "remember me"
        if (!repositoryPand.isDemoMode() && repositoryPand.getLoginData() != null) {
            repositoryPand.getLoginData().setRememberMe(false);
            storageManager.storeGateway(repositoryPand.getLoginData().getGatewayID(),
                    repositoryPand.getLoginData());
        }

        // Navigation to login happens even when the storage step above was skipped.
        if (isViewAttached()) {

            getBaseView().startLoginScreen();
        }
    }
}
