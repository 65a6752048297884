package com.bosch.tt.pandroid.presentation.system;

import com.bosch.tt.pandroid.business.usecase.UseCaseGetDateTime;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetOpenThermConnectivity;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.StorageManager;
import com.bosch.tt.pandroid.presentation.BasePresenter;

import unnamed.AppLogger;
import unnamed.SystemPresenterListener;

/**
 * Presenter used to load system information into the system activity.
 * <p>
 * The operations made in this class are:
 * </p>
 * <ul>
 *     <li>Loading system information</li>
 * </ul>
 */

public class SystemPresenter extends BasePresenter<SystemView> {

    public RepositoryPand repository;

    public UseCaseGetDateTime useCaseGetDateTime;

    public StorageManager storageManager;

    public UseCaseGetOpenThermConnectivity useCaseGetOpenThermConnectivity;

    public SystemPresenter(RepositoryPand repository, StorageManager storageManager,
            UseCaseGetDateTime useCaseGetDateTime,
            UseCaseGetOpenThermConnectivity useCaseGetOpenThermConnectivity) {
        AppLogger.tree.log("System Presenter Created");

        this.repository = repository;
        this.storageManager = storageManager;
        this.useCaseGetDateTime = useCaseGetDateTime;
        this.useCaseGetOpenThermConnectivity = useCaseGetOpenThermConnectivity;
    }

    /**
     * Loads all the system information.
     * <p>
     * Shows the loading view, requests the gateway date and time and stores the default
     * CH and DHW range temperatures for the current gateway when none are stored yet.
     * </p>
     */
    public void loadInformation() {
        AppLogger.tree.log("Loading system information");

        // The loading view is shown before the date-time request starts, so it is already visible
        // while the request runs.
        getBaseView().showLoading();

        // The result comes back through SystemPresenterListener, which is handed this presenter.
        // The default ranges below are written right after this call returns, without waiting for
        // that result.
        useCaseGetDateTime.executeUseCase(null, new SystemPresenterListener(this));

        // Defaults are stored per gateway, so the login data must already hold a gateway ID.
        String gatewayID = repository.getLoginData().getGatewayID();

        //set default range temperatures if none are stored
        float initialValueCH = 35.0F;
        // Each bound is checked on its own and only a missing value is written; a stored value is
        // never overwritten. The defaults are CH 35 to 82 and DHW 35 to 60.
        if (storageManager.getCHMinRangeTemperature(gatewayID) == null) {
            storageManager.storeCHMinRangeTemperature(initialValueCH, gatewayID);
        }

        // The same local is reused for the maximum, so the order of these blocks matters.
        initialValueCH = 82.0F;
        if (storageManager.getCHMaxRangeTemperature(gatewayID) == null) {
            storageManager.storeCHMaxRangeTemperature(initialValueCH, gatewayID);
        }

        float initialValueDHW = 35.0F;
        if (storageManager.getDHWMinRangeTemperature(gatewayID) == null) {
            storageManager.storeDHWMinRangeTemperature(initialValueDHW, gatewayID);
        }

        initialValueDHW = 60.0F;
        if (storageManager.getDHWMaxRangeTemperature(gatewayID) == null) {
            storageManager.storeDHWMaxRangeTemperature(initialValueDHW, gatewayID);
        }
    }
}
