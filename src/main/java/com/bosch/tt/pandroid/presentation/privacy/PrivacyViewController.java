package com.bosch.tt.pandroid.presentation.privacy;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.SharedPreferencesManager;
import com.bosch.tt.pandroid.data.manager.StorageManager;
import com.bosch.tt.pandroid.presentation.BaseViewController;
import com.bosch.tt.pandroid.presentation.GenericWebViewController;
import com.bosch.tt.pandroid.presentation.util.LoginUtils;

import unnamed.AppLogger;

/**
 * The Privacy policy acceptance Activity
 */
public class PrivacyViewController extends BaseViewController implements PrivacyView {
    /**
     * Assigned by the companion binding class. It is disabled in onCreate and enabled only while
     * the checkbox is ticked.
     */
    public RelativeLayout agreeButton;
    public CheckBox checkBox;
    public PrivacyPresenter presenter;

    public PrivacyViewController() {
    }

    public void onAgreeButtonClicked() {
        // Fetched before the check because both the acceptance store and the redirect need it.
        StorageManager storageManager = SharedPreferencesManager.getInst(this.getApplicationContext());

        // Checked again here, independent of the button's enabled state. An unticked box makes the
        // click do nothing.
        if (checkBox.isChecked()) {
            // Initialise mDNS and log the ComLib version once done
            RepositoryPand.getInst().initMDNS(getApplicationContext(), () -> {
                AppLogger.TREE.info("ComLib Version %s", RepositoryPand.getInst().getComLibVersion());
            });

            // Mark the privacy statement as accepted
            storageManager.storePrivacyAcceptance(System.currentTimeMillis());

            // Start the navigation
            LoginUtils.redirectToAppInitialPoint(this, storageManager, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Initialisation
        super.onCreate(savedInstanceState);

        AppLogger.TREE.debug("Creating Privacy acceptance Activity");

        // Set the correct layout
        setContentView(R.layout.activity_privacy_policy_acceptance);

        //Presenter initialisation
        presenter = new PrivacyPresenter();
        presenter.attachView(this);

        // Initialize the state of the views
        agreeButton.setEnabled(false);

        // Keeps the agree button's enabled state in step with the checkbox. Both fields must
        // already be bound at this point, or these calls fail.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> agreeButton.setEnabled(isChecked));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter holds this view only between attachView in onCreate and this call.
        presenter.detachView();
    }

    /**
     * Goes through the presenter, which calls back showPrivacyStatement on this view.
     */
    public void onPrivacyStatementClicked() {
        presenter.onPrivacyStatementSelected();
    }

    /**
     * Rejecting only closes the screen. Nothing is stored, so acceptance stays unrecorded.
     */
    public void onRejectButtonClicked() {
        finish();
    }

    @Override
    public void showError(Throwable throwable) {
        AppLogger.TREE.debug(throwable);
    }

    @Override
    public void showPrivacyStatement() {

        // Build bundle with data
        Bundle bundle = new Bundle();
        // The title and page address come from string resources and are passed to
        // GenericWebViewController under these two keys.
        bundle.putString("bundle_key_title", getResources().getString(R.string.about_us_privacy_button_text));
        bundle.putString("bundle_key_html_url", getResources().getString(R.string.privacy_route));

        // Call the generic web view controller with the needed content
        goToActivityBundled(GenericWebViewController.class, bundle);
    }
}
