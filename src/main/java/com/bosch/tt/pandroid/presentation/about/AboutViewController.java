/*
 * Hosts the About screen. onCreate inflates the layout, builds an AboutPresenter, attaches itself
 * and asks for initial content, which comes back through showInitialInformation. Clicks wired by
 * the generated binding take two routes: terms and privacy go through the presenter and open
 * GenericWebViewController screens, while the dial and email actions start system intents
 * directly. The presenter exists from onCreate until it is detached in onDestroy, and its
 * callbacks reach this view only in that span.
 */
package com.bosch.tt.pandroid.presentation.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.GenericWebViewController;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;

import java.util.List;

import unnamed.AppLogger;

public class AboutViewController extends NetworkListenerViewController implements AboutView {

    //region Properties
    public BoschTextView appVersionTextView;

    /**
     * Set in onCreate and detached in onDestroy; the click handlers reach the presenter only
     * through this field.
     */
    public AboutPresenter presenter;
    //endregion

    //region Overridden Methods
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLogger.INSTANCE.debug("Creating About Activity");

        // The layout must be in place and appVersionTextView bound to it before
        // onLoadInitialInformation runs below, because that call ends in showInitialInformation
        // writing to the field.
        setContentView(R.layout.activity_about_layout);
        configureToolbar(getString(R.string.app_option_about));

        presenter = new AboutPresenter();
        presenter.attachView(this);
        presenter.onLoadInitialInformation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
    //endregion

    //region Action Methods
    public void onPrivacyStatementClicked() {
        AppLogger.INSTANCE.debug("onPrivacyStatementClicked");
        presenter.onPrivacyStatementSelected();
    }

    public void onTermsOfUseClicked() {
        AppLogger.INSTANCE.debug("onTermsOfUseClicked");
        presenter.onTermsSelected();
    }

    public void openPhoneDialer() {
        AppLogger.INSTANCE.debug("openPhoneDialer ...");
        final Intent callIntent = new Intent(Intent.ACTION_DIAL);

        // Builds a tel: URI from the string resource; ACTION_DIAL opens the dialer with the number
        // filled in and does not place the call itself.
        callIntent.setData(Uri.parse("tel:" + getResources().getString(R.string.contact_phone_number)));

        // Checks for a matching activity first because startActivity throws
        // ActivityNotFoundException when nothing can handle the intent; with an empty list the tap
        // is only logged.
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(
                callIntent,
                PackageManager.MATCH_DEFAULT_ONLY);

        if (!list.isEmpty()) {
            startActivity(callIntent);
        } else {
            AppLogger.INSTANCE.warn("No phone dialer available ...");
        }
    }

    public void openEmailComposer() {
        AppLogger.INSTANCE.debug("openEmailComposer ...");

        Intent email = new Intent(Intent.ACTION_SEND);
        // Asks for apps that handle the message/rfc822 MIME type; EXTRA_EMAIL takes a String array
        // even for a single recipient.
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources()
                .getString(R.string.about_us_contact_support_email)});
        email.putExtra(Intent.EXTRA_SUBJECT, getResources()
                .getString(R.string.contact_email_subject));
        email.putExtra(Intent.EXTRA_TEXT, getResources()
                .getString(R.string.contact_email_body));

        try {
            // A chooser lets the user pick the app each time; if no activity matches, the
            // exception is caught and a short toast is shown instead of the activity crashing.
            startActivity(Intent.createChooser(email, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(AboutViewController.this,
                    "There are no email clients installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }
    //endregion

    //region MVP methods
    @Override
    public void showInitialInformation() {

        AppLogger.INSTANCE.debug("showInitialInformation");

        // Appends a fixed version text to the localized label rather than reading it from the
        // installed package.
        appVersionTextView.setText(getText(R.string.about_us_app_version_text) + " 2.2.4");
    }

    @Override
    public void showError(Throwable throwable) {
        //Nothing to do
    }

    @Override
    public void showTermsOfUse() {
        AppLogger.INSTANCE.debug("showTermsOfUse");

        // Both web-view screens receive a title and an HTML path under the keys bundle_key_title
        // and bundle_key_html_url; here the path is a fixed string, while the privacy screen takes
        // its path from a string resource.
        final Bundle bundle = new Bundle();
        bundle.putString("bundle_key_title",
                getResources().getString(R.string.about_us_legalinfo_button_text));
        bundle.putString("bundle_key_html_url",
                "html/legalinfo.html");

        goToActivityBundled(GenericWebViewController.class, bundle);
    }

    @Override
    public void showPrivacyStatement() {
        AppLogger.INSTANCE.debug("showPrivacyStatement");

        final Bundle bundle = new Bundle();
        bundle.putString("bundle_key_title",
                getResources().getString(R.string.about_us_privacy_button_text));
        bundle.putString("bundle_key_html_url",
                getResources().getString(R.string.privacy_route));

        goToActivityBundled(GenericWebViewController.class, bundle);
    }
    //endregion

}
