/*
 * Activity that shows one error in detail. It reads the ServiceError passed in the launching
 * intent, puts the raw error id in the toolbar, and fills the title and description through
 * ErrorTranslator. A toolbar button wired by the binding class calls openPhoneDialer, which hands
 * the contact number from resources to the system dialer.
 */
package com.bosch.tt.pandroid.presentation.error.errordetail;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.ServiceError;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;
import com.bosch.tt.pandroid.presentation.util.ErrorTranslator;
import com.bosch.tt.pandroid.presentation.view.BoschTextView;

import unnamed.AppLogger;

public class ErrorDetailViewController extends NetworkListenerViewController {

    public BoschTextView errorDetailDescription;

    public BoschTextView errorDetailTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.tree.debug("Creating ErrorDetailViewController Activity");

        setContentView(R.layout.activity_error_details_layout);

        final ErrorTranslator errorTranslator = dependencyFactory.provideErrorTranslator(this);

        // The key must equal ErrorMessagesViewController.EXTRA_SELECTED_ERROR; if no matching
        // extra is found, the toolbar and text views are left unfilled.
        final ServiceError selectedError = getIntent().getExtras()
            .getParcelable("extra_selected_error");
        if (selectedError != null) {

            // The raw error id titles the toolbar, while the translated full title goes into the
            // body text below.
            configureToolbar(selectedError.getErrorId(),
                getResources().getDrawable(R.drawable.bosch_ic_phone_light_blue), "");

            errorDetailTitle.setText(errorTranslator.getFullErrorTitle(selectedError.getErrorId()));
            errorDetailDescription
                .setText(errorTranslator.getErrorDescription(selectedError.getErrorId()));
        }
    }

    public void openPhoneDialer() {
        AppLogger.tree.debug("openPhoneDialer ...");
        Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the number; the user still places the call, so no call
        // permission is needed.
        phoneCallIntent.setData(Uri.parse("tel:" + getResources().getString(R.string.contact_phone_number)));

        // Checks first that some activity can handle the intent, because startActivity throws
        // ActivityNotFoundException when none can.
        if (!getPackageManager().queryIntentActivities(phoneCallIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            startActivity(phoneCallIntent);

        } else {
            AppLogger.tree.error("No phone dialer available ...");
        }
    }

    @Override
    public void showError(Throwable errorBundle) {
        // Errors on this screen are only logged, and nothing is shown to the user.
        AppLogger.tree.logException(errorBundle, errorBundle.getMessage());
    }
}
