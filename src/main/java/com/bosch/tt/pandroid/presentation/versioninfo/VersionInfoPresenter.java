/*
 * Drives the version-information screen: it shows placeholder rows, fetches gateway information
 * through the use case, and passes the items or the error to the attached view. It also handles
 * exit and mail requests. Each method reaches the screen through getBaseView(), so a view must be
 * attached first.
 */
package com.bosch.tt.pandroid.presentation.versioninfo;

import com.bosch.tt.pandroid.business.container.InformationItem;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetGatewayInfo;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.StorageManager;
import com.bosch.tt.pandroid.presentation.BasePresenter;

import java.util.List;

public class VersionInfoPresenter extends BasePresenter<VersionInfoView> {
    public RepositoryPand repository;
    public UseCaseGetGatewayInfo useCase;
    public StorageManager storageManager;

    public VersionInfoPresenter(RepositoryPand repository,
                                StorageManager storageManager,
                                UseCaseGetGatewayInfo useCase) {
        this.repository = repository;
        this.useCase = useCase;
        this.storageManager = storageManager;
    }

    public void onExitSelected() {

        // Outside demo mode the remember-me flag is cleared and the login data is saved under its
        // gateway ID. This happens before showExitScreen, which reads the stored gateway list to
        // choose between the login and welcome screens.
        if (!repository.isDemoMode() && repository.getLoginData() != null) {
            repository.getLoginData().setRememberMe(false);
            storageManager.storeGateway(repository.getLoginData().getGatewayID(), repository.getLoginData());
        }
        getBaseView().showExitScreen();
    }

    public void onLoadInitialInformation() {
        // The placeholders come first so the rows are filled before the use case, run with a null
        // argument, reports back.
        getBaseView().showInitialLayout();
        useCase.executeUseCase(null, new UseCaseGetGatewayInfo.GatewayInfoListener() {
            @Override
            public void onGatewayInfoSuccess(List<InformationItem> listInfItems) {
                getBaseView().showInitialInformation(listInfItems);
            }

            @Override
            public void onUseCaseError(Throwable throwable) {
                getBaseView().showError(throwable);
            }
        });
    }

    public void onSendMailSelected() {
        getBaseView().showEmailForm();
    }
}
