/*
 * Forwards network state changes to the connection changed use case, with no view interaction; the
 * outcome of each run is only logged.
 */
package com.bosch.tt.pandroid.presentation;

import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.usecase.UseCaseOnConnectionChanged;

import unnamed.AppLogger;

/**
 * Presenter that runs the connection changed use case when the network state changes.
 */

public class NetworkChangePresenter extends BasePresenter<BaseView> {

    public final UseCaseOnConnectionChanged useCase;

    public NetworkChangePresenter(UseCaseOnConnectionChanged useCase) {
        this.useCase = useCase;
    }

    public void onNetworkStateChanged() {
        // The use case gets null as its input and a fresh listener for each call.
        useCase.executeUseCase(null,
                new SetUseCaseListener() {
                    @Override
                    public void onSetUseCaseSuccess() {
                        AppLogger.tree.debug("[NetworkChangePresenter]   -   Use case on connection changed executed with success");
                    }

                    @Override
                    public void onUseCaseError(Throwable throwable) {
                        // Failures are logged as a warning with the throwable's message and are
                        // not shown to the user.
                        AppLogger.tree.warn("[NetworkChangePresenter]   -   error executing use case on connection changed -  %s", throwable.getMessage());
                    }
                });
    }
}
