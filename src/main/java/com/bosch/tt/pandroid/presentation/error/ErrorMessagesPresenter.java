/*
 * Drives the error list screen: loadErrorList asks a use case for the gateway's errors and routes
 * the result to the view as a list, an empty-state layout or an error. The fetched list is kept in
 * errorList, which onErrorSelected later marks and stores back, so a selection only has an effect
 * after a successful load. Both paths take the gateway id from the repository's login data. The
 * asynchronous callbacks check isViewAttached before they touch the view.
 */
package com.bosch.tt.pandroid.presentation.error;

import com.bosch.tt.pandroid.business.container.DeviceServiceError;
import com.bosch.tt.pandroid.business.container.ServiceError;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetErrorMessages;
import com.bosch.tt.pandroid.business.usecase.UseCaseStoreErrorMessages;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.BasePresenter;

import java.util.List;

import unnamed.AppLogger;

public class ErrorMessagesPresenter extends BasePresenter<ErrorMessagesView> {
    public UseCaseGetErrorMessages getErrorMessagesUseCase;
    public UseCaseStoreErrorMessages storeErrorMessagesUseCase;
    public RepositoryPand repository;
    /**
     * Last list delivered by the use case, null until the first successful load; the same list
     * object is handed to showErrorList and later marked and stored.
     */
    public List<ServiceError> errorList;

    public ErrorMessagesPresenter(RepositoryPand repository, UseCaseGetErrorMessages getErrorMessagesUseCase,
                                  UseCaseStoreErrorMessages storeErrorMessagesUseCase) {
        this.repository = repository;
        this.getErrorMessagesUseCase = getErrorMessagesUseCase;
        this.storeErrorMessagesUseCase = storeErrorMessagesUseCase;
    }

    public void loadErrorList() {
        getErrorMessagesUseCase.executeUseCase(repository.getLoginData().getGatewayID(), new UseCaseGetErrorMessages.GetErrorMessagesListener() {

            @Override
            public void onErrorMessageListSuccess(List<ServiceError> errorList) {
                // Stored before the attach check, so a later selection still finds the list even
                // if the view was detached when the result arrived.
                ErrorMessagesPresenter.this.errorList = errorList;
                if (isViewAttached()) {
                    if (errorList.isEmpty()) {
                        getBaseView().showNoErrorsLayout();
                    } else {
                        getBaseView().showErrorList(errorList);
                    }
                }
            }

            @Override
            public void onUseCaseError(Throwable errorBundle) {
                if (isViewAttached()) {
                    getBaseView().showError(errorBundle);
                }
            }
        });
    }

    public void onErrorSelected(int selectedPosition) {
        // Taps before any list has loaded, or at a position at or past the list size, do nothing.
        if (errorList != null && selectedPosition < errorList.size()) {
            // The entry is marked read in memory first, then the whole list is stored with the
            // gateway id, so the read flag is saved together with every other entry.
            errorList.get(selectedPosition).setReadStatus(true);
            DeviceServiceError deviceServiceError = new DeviceServiceError(errorList, repository.getLoginData().getGatewayID());
            storeErrorMessagesUseCase.executeUseCase(deviceServiceError, new UseCaseStoreErrorMessages.StoreErrorMessagesListener() {
                @Override
                public void onStoreErrorMessagesSuccess() {
                    AppLogger.tree.debug("Success storing error list");

                    if (isViewAttached()) {
                        // Showing the list again after the store succeeds redraws the tapped row
                        // in the read colours.
                        getBaseView().showErrorList(errorList);
                    }
                }

                @Override
                public void onUseCaseError(Throwable errorBundle) {
                    AppLogger.tree.error("ERROR storing error list  -  %s", errorBundle.getMessage());
                }
            });
            // Runs right after the store is started, not in its callback, so the detail screen
            // opens without waiting for the store to finish.
            getBaseView().showErrorDetail(errorList.get(selectedPosition));
        }
    }
}
