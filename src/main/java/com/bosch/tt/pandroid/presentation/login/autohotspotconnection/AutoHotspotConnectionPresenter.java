/*
 * Drives the automatic hotspot step of pairing. When the user presses next, it shows the
 * connecting screen on an attached view. It then starts two use cases: one stores the currently
 * connected network and the other connects to the gateway hotspot. Their results come back through
 * observers that are given this presenter.
 */
package com.bosch.tt.pandroid.presentation.login.autohotspotconnection;

import com.bosch.tt.pandroid.business.usecase.UseCaseConnectGatewayHotspot;
import com.bosch.tt.pandroid.business.usecase.UseCaseStoreCurrentConnectedNetwork;
import com.bosch.tt.pandroid.presentation.BasePresenter;

import unnamed.HotspotConnectionObserver;
import unnamed.StoreNetworkObserver;

public class AutoHotspotConnectionPresenter extends BasePresenter<AutoHotspotConnectionView> {

    public final UseCaseConnectGatewayHotspot     connectGatewayHotspotUseCase;
    public final UseCaseStoreCurrentConnectedNetwork storeConnectedNetworkUseCase;

    public AutoHotspotConnectionPresenter(UseCaseConnectGatewayHotspot connectGatewayHotspotUseCase,
										 UseCaseStoreCurrentConnectedNetwork storeConnectedNetworkUseCase)  {
    	this.connectGatewayHotspotUseCase = connectGatewayHotspotUseCase;
        this.storeConnectedNetworkUseCase = storeConnectedNetworkUseCase;
    }

    public void onRestartNextButtonClicked() {
		// The screen change is skipped when no view is attached, but both use cases are still
		// started.
		if (isViewAttached()) {
			getBaseView().showConnectingToHotspotScreen();
		}

        // The current network is handed to its use case before the hotspot connection is
        // requested.
        storeConnectedNetworkUseCase.executeUseCase(null, new StoreNetworkObserver(this));

        connectGatewayHotspotUseCase.executeUseCase(null, new HotspotConnectionObserver(this));
	}
}
