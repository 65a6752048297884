/*
 * Forwards UseCaseGetNetworkList results to the WifiSelectionPresenter's view: a retrieved list
 * goes to updateWifiNetworkList and an error to showError, each dropped silently when no view is
 * attached.
 */
package unnamed;

import com.bosch.tt.pandroid.business.usecase.UseCaseGetNetworkList;
import com.bosch.tt.pandroid.presentation.login.wifiselection.WifiSelectionPresenter;

import java.util.List;

/** The callback handling WiFi network list updates. */
public class WifiNetworkListCallback implements UseCaseGetNetworkList.GetNetworkListListener {



	public final WifiSelectionPresenter presenter;
	// ------------------------------------------------------------------------
	// Constructors
	// ------------------------------------------------------------------------
	public WifiNetworkListCallback(final WifiSelectionPresenter presenter) {
		this.presenter = presenter;
	}

	// ------------------------------------------------------------------------
	// Overriding from base class
	// ------------------------------------------------------------------------
	@Override
	public void onNetworkListRetrieved(final List<String> updatedList) {
		// Checked on every callback since the result may arrive while no view is attached; the
		// cast then requires the attached view to be a WifiSelectionView, otherwise it throws
		// ClassCastException.
		if (presenter.isViewAttached()) {
			((WifiSelectionView) presenter.getBaseView()).updateWifiNetworkList(updatedList);
		}
	}



	@Override
	public void onUseCaseError(final Throwable error) {
		if (presenter.isViewAttached()) {
			presenter.getBaseView().showError(error);
		}
	}

}
