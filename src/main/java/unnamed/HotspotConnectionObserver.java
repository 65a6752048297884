/*
 * Relays the hotspot connection result to the auto hotspot view. Each call first checks that the
 * view is still attached, so an answer arriving after the view has detached is dropped.
 */
package unnamed;

import com.bosch.tt.pandroid.business.usecase.UseCaseConnectGatewayHotspot;
import com.bosch.tt.pandroid.presentation.login.autohotspotconnection.AutoHotspotConnectionPresenter;

/** Reports the outcome of joining the gateway hotspot to the auto hotspot view. */
public class HotspotConnectionObserver implements UseCaseConnectGatewayHotspot.ConnectGatewayHotspotListener {

	public final AutoHotspotConnectionPresenter presenter;

	public HotspotConnectionObserver(final AutoHotspotConnectionPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onConnectedToHotspot() {
		if (presenter.isViewAttached()) {
			presenter.getBaseView().onConnectedToHotspot();
		}
	}

	@Override
	public void onConnectionToHotspotFailed() {
		if (presenter.isViewAttached()) {
			presenter.getBaseView().onConnectionToHotspotFailed();
		}
	}

	/** An error counts as a failed connection. */
	@Override
	public void onUseCaseError(final Throwable error) {
		AppLogger.instance.error(error, "[HotspotConnectionObserver]  -  Error connecting to hotspot");
		// Reuses the failure path, so an error gets the same attachment check and view callback;
		// the throwable is only logged.
		onConnectionToHotspotFailed();
	}
}
