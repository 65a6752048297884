/*
 * Activity for the version-information screen: it creates and attaches its presenter, then renders
 * what the presenter pushes back. On startup, showInitialLayout sets the titles and placeholder
 * values, and showInitialInformation later replaces three of the values with gateway data.
 * VersionInfoViewController_ViewBinding fills the row fields and wires the exit and send-mail rows
 * to exitClicked and sendMailClicked, which log and delegate to the presenter.
 */
package com.bosch.tt.pandroid.presentation.versioninfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.InformationItem;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.login.LoginViewController;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;
import com.bosch.tt.pandroid.presentation.welcome.WelcomeViewController;

import java.util.List;

import unnamed.AppLogger;

public class VersionInfoViewController extends NetworkListenerViewController implements VersionInfoView {

    /**
     * Row containers filled by the view binding. Each holds a title view and a value view under
     * ids shared by every row, so every lookup below is scoped to one of these rows.
     */
    public View layoutSoftwareVersion;
    public View layoutSoftwareUpdate;
    public View layoutFirmwareVersion;
    public View layoutFirmwareUpgrade;
    public View layoutHardwareVersion;
    public View layoutGatewayId;
    public View layoutExit;
    public View layoutSendMail;
    /**
     * Created in onCreate by dependencyFactory and detached again in onDestroy.
     */
    public VersionInfoPresenter versionInfoPresenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.instance.log("Creating Version Info Activity");

        // The content view must be in place before the presenter starts, because
        // onLoadInitialInformation immediately calls showInitialLayout, which reads the row
        // fields.
        setContentView(R.layout.activity_version_info_layout);

        configureToolbar(getString(R.string.app_option_version_info));


        versionInfoPresenter = dependencyFactory.provideVersionInfoPresenter(this);
        // attachView comes before onLoadInitialInformation because the presenter reaches this
        // activity through getBaseView(), both right away and in the use-case callbacks.
        versionInfoPresenter.attachView(this);

        versionInfoPresenter.onLoadInitialInformation();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This relies on onCreate having assigned versionInfoPresenter.
        versionInfoPresenter.detachView();
    }

    public void exitClicked() {
        AppLogger.instance.log("VersionInfoViewController exitClicked");
        versionInfoPresenter.onExitSelected();
    }

    public void sendMailClicked() {
        AppLogger.instance.log("VersionInfoViewController sendMailClicked");
        versionInfoPresenter.onSendMailSelected();
    }

    @Override
    public void showInitialInformation(final List<InformationItem> listInfItems) {
        // The value views are looked up on the calling thread, but the text changes are posted
        // with runOnUiThread, so the text is changed on the UI thread even when the use case
        // reports back from another thread.
        final BoschTextView firView = (BoschTextView) layoutFirmwareVersion.findViewById(R.id.bosch_generic_item_list_row_text_value);
        final BoschTextView hwView = (BoschTextView) layoutHardwareVersion.findViewById(R.id.bosch_generic_item_list_row_text_value);
        final BoschTextView gwView = (BoschTextView) layoutGatewayId.findViewById(R.id.bosch_generic_item_list_row_text_value);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Items are read by position: 0 is the firmware version, 1 the hardware version
                // and 2 the gateway ID. With fewer than three items, for example two, nothing
                // changes and the placeholders stay; items after the third are ignored.
                if (listInfItems.size() > 2) {
                    firView.setText(listInfItems.get(0).getValue());
                    hwView.setText(listInfItems.get(1).getValue());
                    gwView.setText(listInfItems.get(2).getValue());
                }
            }
        });
    }

    @Override
    public void showInitialLayout() {
        // Each row's title view is found by the shared title id inside that row; the casts expect
        // the layout to hold text views of that class.
        final TextView seTitleView = (BoschTextView) layoutSoftwareVersion.findViewById(R.id.bosch_generic_item_list_row_text);
        final TextView suTitleView = (BoschTextView) layoutSoftwareUpdate.findViewById(R.id.bosch_generic_item_list_row_text);
        final TextView fiTitleView = (BoschTextView) layoutFirmwareVersion.findViewById(R.id.bosch_generic_item_list_row_text);
        final TextView fuTitleView = (BoschTextView) layoutFirmwareUpgrade.findViewById(R.id.bosch_generic_item_list_row_text);
        final TextView hwTitleView = (BoschTextView) layoutHardwareVersion.findViewById(R.id.bosch_generic_item_list_row_text);
        final TextView gwTitleView = (BoschTextView) layoutGatewayId.findViewById(R.id.bosch_generic_item_list_row_text);
        final TextView eTextView = (BoschTextView) layoutExit.findViewById(R.id.bosch_generic_item_list_row_text);
        final TextView mTextView = (BoschTextView) layoutSendMail.findViewById(R.id.bosch_generic_item_list_row_text);

        seTitleView.setText(getString(R.string.version_info_software_version_current));
        suTitleView.setText(getString(R.string.version_info_software_check_update));
        fiTitleView.setText(getString(R.string.version_info_firmware_version_current));
        fuTitleView.setText(getString(R.string.version_info_firmware_check_update));
        hwTitleView.setText(getString(R.string.version_info_hardware_version));
        gwTitleView.setText(getString(R.string.version_info_gateway_id));
        eTextView.setText(getString(R.string.version_info_exit_text));
        mTextView.setText(getString(R.string.version_info_send_email_technical_staff));

        final TextView seView = (BoschTextView) layoutSoftwareVersion.findViewById(R.id.bosch_generic_item_list_row_text_value);
        final TextView suView = (BoschTextView) layoutSoftwareUpdate.findViewById(R.id.bosch_generic_item_list_row_text_value);
        final TextView fuView = (BoschTextView) layoutFirmwareUpgrade.findViewById(R.id.bosch_generic_item_list_row_text_value);

        // The software version value is a fixed string rather than a use-case result. The two
        // update rows get only a right-hand arrow, the third argument of
        // setCompoundDrawablesWithIntrinsicBounds, and no text.
        seView.setText("2.2.4");
        suView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.bosch_ic_arrow_right_gray, 0);
        fuView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.bosch_ic_arrow_right_gray, 0);

        // The firmware, hardware and gateway ID values show the empty_dialer_value placeholder
        // until showInitialInformation replaces them.
        final TextView firView = (BoschTextView) layoutFirmwareVersion.findViewById(R.id.bosch_generic_item_list_row_text_value);
        final TextView hwView = (BoschTextView) layoutHardwareVersion.findViewById(R.id.bosch_generic_item_list_row_text_value);
        final TextView gwView = (BoschTextView) layoutGatewayId.findViewById(R.id.bosch_generic_item_list_row_text_value);
        firView.setText(getString(R.string.empty_dialer_value));
        hwView.setText(getString(R.string.empty_dialer_value));
        gwView.setText(getString(R.string.empty_dialer_value));

    }

    @Override
    public void showEmailForm() {
        // ACTION_SENDTO with a mailto: URI limits the targets to mail apps; the same string serves
        // as both the subject and the chooser title.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.about_us_contact_support_email)));
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.version_info_send_email_technical_staff));
        startActivity(Intent.createChooser(email, getString(R.string.version_info_send_email_technical_staff)));
    }

    @Override
    public void showExitScreen() {
        // The shared repository's executor is cleared and its connection closed before navigating
        // away. A stored gateway list that is non-null and non-empty leads to login, otherwise to
        // welcome, and both clear the back stack.
        RepositoryPand.getInst().clearExecutor();
        RepositoryPand.getInst().disconnect();
        if (dependencyFactory.provideStorageManager(this).getStoredGatewayList() != null
                && !dependencyFactory.provideStorageManager(this).getStoredGatewayList().isEmpty())
            goToActivityAndClearStack(LoginViewController.class);
        else
            goToActivityAndClearStack(WelcomeViewController.class);

    }

    @Override
    public void showError(Throwable throwable) {

    }
}
