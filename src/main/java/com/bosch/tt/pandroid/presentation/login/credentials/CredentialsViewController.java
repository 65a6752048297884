/*
 * Screen for the credentials step. The user scans a QR code or types ID, password and MAC, and the
 * presenter checks and stores them before startConnectHotspotStep opens gateway detection. Three
 * layouts (QR, success and manual) are swapped by the show methods, each of which leaves exactly
 * one visible. On Android 6 and later scanning first needs camera permission; the scanner is
 * launched for a result and the scanned string is given to the presenter in onActivityResult.
 * Manual entry is checked here field by field before it reaches the presenter.
 */
package com.bosch.tt.pandroid.presentation.login.credentials;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.SharedPreferencesManager;
import com.bosch.tt.pandroid.presentation.BaseBackViewController;
import com.bosch.tt.pandroid.presentation.ErrorHandler;
import com.bosch.tt.pandroid.presentation.login.gatewaydetection.GatewayDetectionViewController;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.AppLogger;

/**
 * Pairing step in which the gateway credentials (ID, password and MAC address)
 * are read from a QR code or entered manually.
 */
public class CredentialsViewController extends BaseBackViewController implements CredentialsView {

		public View qrCodeSuccessLayout;

		public BoschTextView qrCodeSuccessText;

		public RelativeLayout nextStepButton;

		public View manualLayout;

		public View qrCodeLayout;

		public BoschTextView goToManualButton;

		public EditText gatewayIDEditText;

		public EditText gatewayPasswordEditText;

		public EditText gatewayMACEditText;

		public TextInputLayout gatewayIdTextInputLayout;

		public TextInputLayout gatewayPasswordTextInputLayout;

		public TextInputLayout gatewayMacInputLayout;

	/**
	 * Matched in onRequestPermissionsResult to open the scanner after the camera is granted.
	 */
	public static final int PERMISSION_REQUEST_CAMERA = 1;
	/**
	 * onActivityResult switches only on the result code, so this value is not read back there.
	 */
	public static final int SCAN_REQUEST_CODE = 1000;

	public CredentialsPresenter presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppLogger.appLog.info("Creating Credentials Activity");
		setContentView(R.layout.activity_credentials_layout);
		setToolbarLeftButtonIcon(getResources().getDrawable(R.drawable.bosch_ic_back_arrow_white));
		configureToolbar(getString(R.string.pairing_process_title),
			getResources().getColor(R.color.white),
			getResources().getColor(R.color.lightBlue));
		// The presenter keeps only the repository; the storage manager is not stored by it.
		presenter = new CredentialsPresenter(RepositoryPand.getInst(),
			SharedPreferencesManager.getInst(getApplicationContext()));
		presenter.attachView(this);
		// OR-ing in the underline flag keeps the text's existing paint flags.
		goToManualButton.setPaintFlags(goToManualButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		goToManualButton.setText(getString(R.string.qrcode_scan_cannot_scan));
		qrCodeSuccessText.setText(getString(R.string.credentials_qrcode_success_text));
		nextStepButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	public void onScanClicked (){
		presenter.onQRCodeClicked();
	}

	public void onGoToManualClicked() {
		presenter.onInsertManualClicked();
	}


	/**
	 * Advances with whatever credentials the presenter already holds; without them the
	 * invalid-QR-code error is shown.
	 */
	public void onLeftButtonClicked(View v) {
		presenter.onNextStepClicked();
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		AppLogger.appLog.info("On activity result");
		// Only RESULT_OK is handled, so a cancelled scan reaches default and is only logged.
		switch (resultCode) {
			case Activity.RESULT_OK:
				// A missing extra gives null, which the presenter rejects as an invalid QR code.
				final String result = data.getStringExtra("extra_scan_result");
				presenter.onQRCodeValueRead(result);
				break;

			default:
				AppLogger.appLog.warning("Unknown result code %d", resultCode);
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// An empty result, as on an interrupted request, is ignored.
		if (0 == permissions.length || 0 == grantResults.length) {
			return;
		}
		switch (requestCode) {
			case PERMISSION_REQUEST_CAMERA:
				// Only the first grant result is read because a single permission is requested.
				if (PackageManager.PERMISSION_GRANTED == grantResults[0]) {
					Intent intent = new Intent(this, ScannerViewController.class);
					startActivityForResult(intent, SCAN_REQUEST_CODE);
				} else {
					AppLogger.appLog.warning("You need to have camera permission to access camera");
				}
		}
	}

	@Override
	public void startQRCodeReader() {
		boolean hasCameraPermission = false;
		// Below Android 6 permissions are granted at install time, so the runtime check is
		// skipped.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			AppLogger.appLog.info("Starting QRCode without permission check");
			hasCameraPermission = true;
		} else {
			AppLogger.appLog.info("Starting QRCode with permission check");
			// Inside this branch the version test is always false, so the outcome rests on
			// checkSelfPermission alone.
			hasCameraPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
								  checkSelfPermission(Manifest.permission.CAMERA) ==
								  PackageManager.PERMISSION_GRANTED;
		}

		if (hasCameraPermission) {
			startActivityForResult(new Intent(this, ScannerViewController.class), SCAN_REQUEST_CODE);
		} else {
			AppLogger.appLog.info("Requesting camera permissions");
			// The answer arrives in onRequestPermissionsResult, which opens the scanner when
			// granted.
			requestPermissions(new String[] { Manifest.permission.CAMERA }, PERMISSION_REQUEST_CAMERA);
		}
	}

	@Override
	public void startConnectHotspotStep() {
		AppLogger.appLog.info("Step 1/5 done successfully - Launching Step 2/5 - Connect to hotspot");
		goToActivity(GatewayDetectionViewController.class);
	}

	@Override
	public void onStop() {
		super.onStop();
		// On stop the QR or success view is reset to the QR view, but a visible manual layout and
		// its typed input are left in place.
		if (manualLayout.getVisibility() != View.VISIBLE) {
			showQRCodeView();
		}
	}

	@Override
	public void showError(Throwable error) {
		// An error while the success view is showing sends the user back to the scan view before
		// the dialog appears.
		if (qrCodeSuccessLayout.getVisibility() == View.VISIBLE) {
			showQRCodeView();
		}
		ErrorHandler.processInDialog(error, this);
	}

	/** Goes back from the manual insertion to the QR code view, hiding the keyboard. */
	@Override
	public void onBackPressed() {
		if (manualLayout.getVisibility() == View.VISIBLE) {
			View view = getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			showQRCodeView();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void showQRCodeSuccessView(String gatewayId, String gatewayPassword, String gatewayMac) {
		// The ID is wrapped in bold tags and rendered as HTML; the flag form of fromHtml exists
		// only from Android N, so older versions use the one-argument form.
		String text = getString(R.string.credentials_qrcode_success_text, "<b>" + gatewayId + "</b>");
		qrCodeSuccessText.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(text));
		manualLayout.setVisibility(View.INVISIBLE);
		qrCodeLayout.setVisibility(View.INVISIBLE);
		qrCodeSuccessLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showManualCredentialsView() {
		qrCodeSuccessLayout.setVisibility(View.INVISIBLE);
		qrCodeLayout.setVisibility(View.INVISIBLE);
		manualLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showQRCodeView() {
		qrCodeSuccessLayout.setVisibility(View.INVISIBLE);
		qrCodeLayout.setVisibility(View.VISIBLE);
		manualLayout.setVisibility(View.INVISIBLE);
	}

	public void onManualCredentialsNextStepClicked(View v) {
		boolean error = false;

		// Every required field is checked so that each one shows its own error
		error = validateRequiredField(gatewayIDEditText, gatewayIdTextInputLayout) || error;
		// validateRequiredField stays on the left of || so short-circuiting never skips it once an
		// error is found.
		error = validateRequiredField(gatewayPasswordEditText, gatewayPasswordTextInputLayout) || error;
		error = validateRequiredField(gatewayMACEditText, gatewayMacInputLayout) || error;

		if (!error) {
			// Format checks run only when all fields are filled, and they stop at the first
			// failing field; the ID must be digits only, e.g. 123456789.
			if (!gatewayIDEditText.getText().toString().matches("[0-9]+")) {
				error = true;
				gatewayIdTextInputLayout.setError(getString(R.string.credentials_invalid_login_id));
			}

			if (!error) {
				// The password must be four groups of four word characters joined by hyphens, e.g.
				// AB12-CD34-EF56-GH78, which is 19 characters like the QR slice.
				if (!gatewayPasswordEditText.getText().toString().matches("^(?:\\w{4}-){3}\\w{4}$")) {
					error = true;
					gatewayPasswordTextInputLayout.setError(getString(R.string.credentials_invalid_gateway_secret_address));
				}
			}

			if (!error) {
				// The MAC must be six hex pairs split by colons or hyphens, e.g.
				// 00:1A:2B:3C:4D:5E; each separator is matched on its own, so mixed separators
				// also pass.
				if (!gatewayMACEditText.getText().toString().matches("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$")) {
					error = true;
					gatewayMacInputLayout.setError(getString(R.string.credentials_invalid_mac_address));
				}
			}

		}

		if (!error) {
			presenter.onManualNextStepClicked(gatewayIDEditText.getText().toString(), gatewayPasswordEditText.getText().toString(), gatewayMACEditText.getText().toString());
		} else {
			AppLogger.appLog.warning("Some fields are invalid");
		}
	}

	public final boolean validateRequiredField(EditText edit, TextInputLayout layout) {
		boolean error = false;
		// Returns true for empty text; otherwise the error is turned off, which also clears a
		// format error left from an earlier attempt.
		if (edit.getText().length() < 1) {
			error = true;
			layout.setError(getString(R.string.register_field_required));
		} else {
			layout.setErrorEnabled(false);
		}
		return error;
	}
}
