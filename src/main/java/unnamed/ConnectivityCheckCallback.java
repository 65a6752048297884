package unnamed;

import com.bosch.tt.pandroid.business.usecase.UseCaseConnectivityCheck;
import com.bosch.tt.pandroid.presentation.login.gatewaydetection.GatewayDetectionPresenter;

/** Moves gateway detection on by the outcome of the connectivity check. */
public class ConnectivityCheckCallback implements UseCaseConnectivityCheck.ConnectivityCheckListener {

	public final GatewayDetectionPresenter presenter;

	public ConnectivityCheckCallback(final GatewayDetectionPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onGatewayConnectedWithPassword() {
		if (presenter.isViewAttached()) {
			presenter.getBaseView().goToInsertPasswordScreen();
		}
	}

	@Override
	public void onGatewayConnectedWithoutPassword() {
		if (presenter.isViewAttached()) {
			presenter.getBaseView().goToDefineNewPasswordScreen();
		}
	}

	/** The gateway is not on the current network, so the phone has to join its hotspot. */
	@Override
	public void onGatewayNotConnected() {
		if (presenter.isViewAttached()) {
			presenter.getBaseView().showHotspotConnection();
		}
	}

	/** Without an answer from the check, pairing gives up and goes back to the login screen. */
	@Override
	public void onUseCaseError(final Throwable error) {
		if (presenter.isViewAttached()) {
			presenter.getBaseView().redirectToLogin();
		}
	}
}
