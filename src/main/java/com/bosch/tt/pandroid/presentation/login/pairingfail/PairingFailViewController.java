/*
 * Activity for the pairing-failure screen. It reads the error type from its launching intent and
 * lets the presenter choose the matching title and subtitle. It also offers later, try-again and
 * call buttons. The title and subtitle fields are filled by the view binding, and the presenter's
 * show methods set their text through setTitleAndSubtitle on the UI thread. Later and back lead to
 * the app's initial point, and try again clears the stack and opens the credentials screen. The
 * call button opens the dialer with the contact number from resources.
 */
package com.bosch.tt.pandroid.presentation.login.pairingfail;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;

import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.manager.SharedPreferencesManager;
import com.bosch.tt.pandroid.presentation.BaseBackViewController;
import com.bosch.tt.pandroid.presentation.login.credentials.CredentialsViewController;
import com.bosch.tt.pandroid.presentation.util.LoginUtils;
import com.bosch.tt.pandroid.presentation.viewmodel.PairingErrorType;

import timber.log.Timber;

/**
 * Class responsible for controlling the pairing failed screen.
 *
 */

public class PairingFailViewController extends BaseBackViewController implements PairingFailView {

    /**
     * Assigned by the view binding; they must be bound before any show method writes to them.
     */
    public BoschTextView title;
    public BoschTextView subtitle;

    public PairingFailPresenter presenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("Creating PairingFailViewController Activity");
        setContentView(R.layout.activity_pairing_failed_layout);

        final Intent intent = getIntent();
        // The key is the enum's simple class name, matching what NetworkUnavailableViewController
        // puts in its bundle; a missing extra yields null, which the presenter only logs.
        final PairingErrorType error = (PairingErrorType) intent.getSerializableExtra(PairingErrorType.class.getSimpleName());

        setToolbarLeftButtonIcon(getResources().getDrawable(R.drawable.bosch_ic_back_arrow_white));
        configureToolbar(getString(R.string.pairing_process_title),
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.lightBlue));

        // The presenter is attached before setErrorType so that the chosen message reaches this
        // view.
        presenter = dependencyFactory.providePairingFailPresenter();
        presenter.attachView(this);
        presenter.setErrorType(error);

        final BoschTextView laterButton = (BoschTextView) findViewById(R.id.pairing_failed_later_button);
        // ORs in the underline flag while keeping the existing paint flags.
        laterButton.setPaintFlags(laterButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        final Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(PairingErrorType.class.getSimpleName())) {
            presenter.setErrorType((PairingErrorType) extras
                    .getSerializable(PairingErrorType.class.getSimpleName()));
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips the previous pairing screens and returns to the app's initial point.
        LoginUtils.redirectToAppInitialPoint(this, dependencyFactory.provideStorageManager(this), false);
    }

    @Override
    public void showError(final Throwable e) {
        Timber.w("[PairingFailViewController]   -  An error has occurred:  %s",
                e.getMessage());
    }

    public void onLaterButtonClicked() {
        presenter.onLaterButtonClicked();
    }

    public void onTryAgainButtonClicked() {
        presenter.onTryAgainButtonClicked();
    }

    public void openPhoneDialer() {
        Timber.d("openPhoneDialer ...");
        Intent callIntent = new Intent((Intent.ACTION_DIAL));
        // The number is passed as a tel: URI, so ACTION_DIAL only fills it in and the user still
        // places the call.
        callIntent.setData(Uri.parse("tel:" + getResources().getString(R.string.contact_phone_number)));

        // MATCH_DEFAULT_ONLY limits the query to activities that accept implicit intents; an empty
        // list means startActivity would throw ActivityNotFoundException.
        boolean isIntentSafe = !getPackageManager().queryIntentActivities(
                callIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();

        // Only start the dialer if the device has an app that can handle it
        if (isIntentSafe) {
            startActivity(callIntent);
        } else {
            Timber.w("No phone dialer available ...");
        }
    }

    @Override
    public void showCouldNotContactGateway() {
        Timber.d("[PairingFailViewController]   -   Displaying Gateway was not reachable messages");
        setTitleAndSubtitle(getString(R.string.pairing_failed_error_could_not_contact_gateway_title),
                getString(R.string.pairing_failed_error_could_not_contact_gateway_message));
    }

    @Override
    public void showConnectionToHotspotFailed() {
        Timber.d("[PairingFailViewController]   -   Displaying Connection to hotspot failed messages");
        setTitleAndSubtitle(getString(R.string.pairing_failed_error_connection_to_hotspot_failed_title),
                getString(R.string.pairing_failed_error_connection_to_hotspot_failed_message));
    }

    @Override
    public void showLostConnectionToHotspot() {
        Timber.d("[PairingFailViewController]   -   Displaying Lost connection to hotspot messages");
        setTitleAndSubtitle(getString(R.string.pairing_failed_error_lost_connection_to_hotspot_title),
                getString(R.string.pairing_failed_error_lost_connection_to_hotspot_message));
    }

    @Override
    public void showIncorrectWifiNetworkPassword() {
        Timber.d("[PairingFailViewController]   -   Displaying Incorrect Wifi network password messages");
        setTitleAndSubtitle(getString(R.string.pairing_failed_error_incorrect_network_password_title),
                getString(R.string.pairing_failed_error_incorrect_network_password_message));
    }

    public final void setTitleAndSubtitle(final String titleText, final String subtitleText) {
        // Posted to the UI thread so presenter calls from any thread can update the text views.
        runOnUiThread(() -> {
            title.setText(titleText);
            subtitle.setText(subtitleText);
        });
    }

    @Override
    public void showWelcomeScreen() {
        // Same target as back, but the storage comes from the shared-preferences singleton.
        LoginUtils.redirectToAppInitialPoint(
                this, SharedPreferencesManager.getInst(getApplicationContext()), false);
    }

    @Override
    public void showFirsPairingScreen() {
        // Clearing the stack keeps the user from navigating back to this failure screen.
        goToActivityAndClearStack(CredentialsViewController.class);
    }
}
