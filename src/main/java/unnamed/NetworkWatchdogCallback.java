/*
 * Listens to a network watchdog timer for the Wi-Fi selection step. Each tick only logs the
 * milliseconds left; when the timer finishes, the view is asked, if still attached, to show the
 * no-network screen.
 */
package unnamed;

import com.bosch.tt.pandroid.presentation.login.wifiselection.WifiSelectionPresenter;
import com.bosch.tt.pandroid.presentation.util.NetworkWatchdog;

/** Shows the no-network screen when the watchdog runs out without any network coming back. */
public class NetworkWatchdogCallback implements NetworkWatchdog.NetworkWatchdogListener {

	public final WifiSelectionPresenter presenter;

	public NetworkWatchdogCallback(final WifiSelectionPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onTimerTick(final long millisUntilFinished) {
		// %d formats the long value, e.g. 4000 logs "4000 ms left".
		AppLogger.instance.debug("[NetworkWatchdogCallback]  -  %d ms left", millisUntilFinished);
	}

	@Override
	public void onTimerFinished() {
		if (presenter.isViewAttached()) {
			presenter.getBaseView().showNotConnectedToAnyNetwork();
		}
	}
}
