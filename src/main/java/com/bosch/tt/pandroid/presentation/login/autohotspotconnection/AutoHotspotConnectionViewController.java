/*
 * Screen for the automatic hotspot step. On creation it gets its presenter, attaches itself and
 * checks fine and coarse location permission. Pressing next is wired by the view binding; it
 * checks that a location provider is on and that coarse location is granted, then hands off to the
 * presenter. The presenter calls back to show a loading popup, then opens Wi-Fi selection on
 * success or the pairing-fail screen on failure. The presenter is detached in onPause and
 * reattached in onResume, where the restart layout is shown again.
 */
package com.bosch.tt.pandroid.presentation.login.autohotspotconnection;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.BaseBackViewController;
import com.bosch.tt.pandroid.presentation.login.pairingfail.PairingFailViewController;
import com.bosch.tt.pandroid.presentation.login.wifiselection.WifiSelectionViewController;
import com.bosch.tt.pandroid.presentation.util.LoginUtils;
import com.bosch.tt.pandroid.presentation.view.BoschLoadingPopup;
import com.bosch.tt.pandroid.presentation.viewmodel.PairingErrorType;
import com.karumi.dexter.Dexter;

import androidx.appcompat.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.CoarseLocationPermissionListener;
import unnamed.LocationPermissionsListener;
import androidx.core.content.ContextCompat;

public class AutoHotspotConnectionViewController extends BaseBackViewController implements AutoHotspotConnectionView {

	public AutoHotspotConnectionPresenter presenter;

	public RelativeLayout                         restartLayout;
	public RelativeLayout                         connectingLayout;
	public BoschLoadingPopup loadingPopup;

	/**
	 * A new popup is built on each call and kept in loadingPopup so onResume can close it; "123"
	 * is the fragment tag.
	 */
	public final void showLoadingPopup() {
		loadingPopup = new BoschLoadingPopup.Builder(getString(R.string.pairing_connecting_to_hotspot), R.drawable.animation_connect).build();
		loadingPopup.show(getSupportFragmentManager(), "123");
	}

	@Override
	public void onBackPressed() {
		// Back does not call super; navigation is handed to LoginUtils with the storage manager
		// and false.
		LoginUtils.redirectToAppInitialPoint(
			this,
			dependencyFactory.provideStorageManager(this),
			false);
	}

	@Override
	public void onConnectedToHotspot() {
		AppLogger.appLog.info("[NEW PAIRING]    -    Connected to gateway hotspot !");
		//Start next pairing activity
		goToActivityAndClearStack(WifiSelectionViewController.class);
	}

	@Override
	public void onConnectionToHotspotFailed() {
		AppLogger.appLog.info("[NEW PAIRING]    -    Connection to hotspot failed !");
		Bundle bundle = new Bundle();
		// The error type is stored under its class's simple name, so the fail screen must read it
		// with that same key.
		bundle.putSerializable(PairingErrorType.class.getSimpleName(), PairingErrorType.CONNECTION_TO_HOTSPOT_FAILED);
		goToActivityBundledAndClearStack(PairingFailViewController.class, bundle);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppLogger.appLog.info("Creating AutoHotspotConnectionViewController Activity");
		setContentView(R.layout.activity_auto_hotspot_connection_layout);
		setToolbarLeftButtonIcon(getResources().getDrawable(R.drawable.bosch_ic_back_arrow_white));
		configureToolbar(getString(R.string.pairing_process_title),
						 getResources().getColor(R.color.white),
						 getResources().getColor(R.color.lightBlue));
		presenter = dependencyFactory.provideAutoHotspotConnectionPresenter(getApplicationContext());
		presenter.attachView(this);
		// Both location permissions are checked up front, and the listener receives this activity.
		Dexter.withContext(this)
			  .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
			  .withListener(new LocationPermissionsListener(this)).check();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// presenter is null only if onCreate has not assigned it; while detached, the presenter's
		// isViewAttached check fails and the connecting screen is not shown.
		if (presenter != null) {
			presenter.detachView();
		}
	}

	public void onRestartNextButtonClicked() {
		AppLogger.appLog.info("[NEW PAIRING]    -    On restart next button clicked");
		boolean canGoFurther = false;
		boolean isGpsAlertDisplayed = false;
		LocationManager locationManager =
			(LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// Either the GPS or the network provider counts as enabled location.
		boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
							   || locationManager
			.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		// The dialog's settings button opens the system location settings and cancel only
		// dismisses it, so the user has to press next again afterwards.
		if (!isGpsEnabled) {
			isGpsAlertDisplayed = true;
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.location_services_dialog_title);
			builder.setMessage(R.string.location_services_dialog_message);
			builder.setPositiveButton(R.string.location_services_dialog_go_to_settings_text,
					  (dialog, id) -> startActivity(
						  new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
			builder.setNegativeButton(R.string.cancel_label, null);
			builder.create().show();
		}

		// Without location services the user has to enable them first
		if (isGpsAlertDisplayed) {
			return;
		}

		final int permissionCheck =
			ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

		// When coarse location is not granted, the Dexter listener handles the outcome and
		// canGoFurther stays false, so the presenter is not called from here.
		if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
			Dexter.withContext(this).withPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
				  .withListener(new CoarseLocationPermissionListener(this)).check();
		} else {
			AppLogger.appLog.warning("Coarse location permission is granted ");
			canGoFurther = true;
		}

		if (canGoFurther) {
			presenter.onRestartNextButtonClicked();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if (presenter != null) {
			presenter.attachView(this);
			// Closes any popup left from an earlier attempt, shows the restart layout again and
			// hides the connecting layout.
			runOnUiThread(() -> {
				if (loadingPopup != null) {
					loadingPopup.closeLoading();
				}
				restartLayout.setVisibility(View.VISIBLE);
				connectingLayout.setVisibility(View.INVISIBLE);
			});
		}
	}

	@Override
	public void showConnectingToHotspotScreen(){
		AppLogger.appLog.info("[NEW PAIRING]    -    Showing connecting to hotspot screen");
		// runOnUiThread lets this callback be made from any thread; on the UI thread it runs at
		// once.
		runOnUiThread(this::showLoadingPopup);
	}

	@Override
	public void showError(Throwable throwable) {
		// Errors are only logged and the screen is left as it is.
		AppLogger.appLog.warning("[NEW PAIRING]    -    And error occured  ,  %s ", throwable.getMessage());
	}
}
