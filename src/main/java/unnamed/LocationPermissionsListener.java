/*
 * Dexter callback for several location permissions requested together. The outcome is only logged
 * at info level as whether all were granted, and nothing on the screen reacts to it here. A
 * rationale request is continued straight away.
 */
package unnamed;

import com.bosch.tt.pandroid.presentation.login.autohotspotconnection.AutoHotspotConnectionViewController;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/** Answer to the location permissions the auto hotspot screen asks for when it opens. */
public class LocationPermissionsListener implements MultiplePermissionsListener {

	public final AutoHotspotConnectionViewController viewController;

	public LocationPermissionsListener(final AutoHotspotConnectionViewController viewController) {
		this.viewController = viewController;
	}

	@Override
	public void onPermissionsChecked(final MultiplePermissionsReport report) {
		// areAllPermissionsGranted is true only when every requested permission was granted, so a
		// single denial logs false.
		AppLogger.appLog.info("[NEW PAIRING]    -    Location permissions granted: %s", report.areAllPermissionsGranted());
	}

	@Override
	public void onPermissionRationaleShouldBeShown(final List<PermissionRequest> permissions, final PermissionToken token) {
		// Continues with no rationale shown, going straight on to the system prompt.
		token.continuePermissionRequest();
	}
}
