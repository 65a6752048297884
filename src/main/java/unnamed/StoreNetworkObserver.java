/*
 * Callback of the store-current-network use case that only writes log lines. It keeps the
 * presenter, but neither callback reports to the presenter or to its view.
 */
package unnamed;

import com.bosch.tt.pandroid.business.usecase.UseCaseStoreCurrentConnectedNetwork;
import com.bosch.tt.pandroid.presentation.login.autohotspotconnection.AutoHotspotConnectionPresenter;

/** Logs whether the network the phone was on before the hotspot step was stored. */
public class StoreNetworkObserver implements UseCaseStoreCurrentConnectedNetwork.StoreCurrentConnectedNetworkListener {

	public final AutoHotspotConnectionPresenter presenter;

	public StoreNetworkObserver(final AutoHotspotConnectionPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onNetworkStored() {
		AppLogger.instance.debug("[StoreNetworkObserver]  -  Current network stored");
	}

	@Override
	public void onUseCaseError(final Throwable error) {
		// Only the throwable's message is logged, not its stack trace.
		AppLogger.instance.warn("[StoreNetworkObserver]  -  Current network not stored: %s", error.getMessage());
	}
}
