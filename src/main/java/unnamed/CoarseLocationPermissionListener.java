/*
 * Handles the answer to the single coarse location permission request for the auto hotspot screen
 * through Dexter. A grant calls the presenter's restart-next action; a denial is only logged and
 * leaves the screen as it is.
 */
package unnamed;

import com.bosch.tt.pandroid.presentation.login.autohotspotconnection.AutoHotspotConnectionViewController;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/** Starts the hotspot connection once coarse location is granted. */
public class CoarseLocationPermissionListener implements PermissionListener {

	public final AutoHotspotConnectionViewController viewController;

	public CoarseLocationPermissionListener(final AutoHotspotConnectionViewController viewController) {
		this.viewController = viewController;
	}

	@Override
	public void onPermissionGranted(final PermissionGrantedResponse response) {
		// Reaches the presenter through the view controller's field, so that presenter must be set
		// before the permission answer arrives.
		viewController.presenter.onRestartNextButtonClicked();
	}

	@Override
	public void onPermissionDenied(final PermissionDeniedResponse response) {
		AppLogger.appLog.warning("[NEW PAIRING]    -    Coarse location permission denied");
	}

	@Override
	public void onPermissionRationaleShouldBeShown(final PermissionRequest permission, final PermissionToken token) {
		// Continues the request with no rationale shown, so it goes straight on to the system
		// prompt.
		token.continuePermissionRequest();
	}
}
