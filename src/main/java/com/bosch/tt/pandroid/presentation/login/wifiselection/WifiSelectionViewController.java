/*
 * Screen where the user picks the Wi-Fi network for the gateway and enters its password; it acts
 * as the view that the presenter drives. onCreate builds and attaches the presenter and an empty
 * spinner adapter. onResume registers a connectivity-change receiver that forwards each event to
 * the presenter and reloads the network list, and onPause unregisters the receiver. The chosen
 * SSID lives in selectedSsid and is sent with the typed key when the password is submitted. Most
 * presenter callbacks that touch the UI are wrapped in runOnUiThread.
 */
package com.bosch.tt.pandroid.presentation.login.wifiselection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.WifiConfiguration;
import com.bosch.tt.pandroid.presentation.BaseBackViewController;
import com.bosch.tt.pandroid.presentation.login.networkunavailable.NetworkUnavailableViewController;
import com.bosch.tt.pandroid.presentation.login.pairingfail.PairingFailViewController;
import com.bosch.tt.pandroid.presentation.login.password.PersonalPasswordViewController;
import com.bosch.tt.pandroid.presentation.util.LoginUtils;
import com.bosch.tt.pandroid.presentation.util.PandTimeUtils;
import com.bosch.tt.pandroid.presentation.view.BoschLoadingPopup;
import com.bosch.tt.pandroid.presentation.viewmodel.PairingErrorType;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.WifiNetworkListView;

public class WifiSelectionViewController extends BaseBackViewController implements WifiNetworkListView, AdapterView.OnItemSelectedListener {

    public WifiSelectionPresenter presenter;
    // Spinner
    public WifiSelectionSpinnerAdapter spinnerAdapter;
    public Spinner wifiSelectionSpinner;
    public String selectedSsid;
    // Set Password
    public TextInputLayout setPasswordTextInputLayout;
    public EditText setPasswordEditText;

    public RelativeLayout loadingLayout;
    public View wifiSelectionLayout;


    // get notified when network state is changing
    public BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        // Logs every non-null extra of the intent as key, value and class name, then hands the
        // event to the presenter. The null check skips the forward when no presenter has been set.
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLogger.instance.info("[WifiSelectionViewController]    -    Got a network state changed intent");

            if (intent != null && intent.getExtras() != null) {
                for (String key : intent.getExtras().keySet()) {
                    Object value = intent.getExtras().get(key);

                    if (value != null) {
                        AppLogger.instance.debug(String.format("%s %s (%s)", key, value.toString(), value.getClass().getName()));
                    }
                }
            }

            if (presenter != null) {
                presenter.onNetworkStateChanged();
            }
        }
    };
    public BoschLoadingPopup loadingPopup;

    /**
     * Posts the close to the UI thread, so callers on any thread can use it.
     */
    public void hideLoading() {
        runOnUiThread(() -> loadingPopup.closeLoading());
    }

    /**
     * Back does not return to the previous screen. Instead, LoginUtils sends the user to the app's
     * initial point.
     */
    @Override
    public void onBackPressed() {
        LoginUtils.redirectToAppInitialPoint(this, dependencyFactory.provideStorageManager(this), false);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLogger.instance.info("Creating Wifi Selection Activity");

        setContentView(R.layout.activity_login_wifi_selection_layout);
        setToolbarLeftButtonIcon(getResources().getDrawable(R.drawable.bosch_ic_back_arrow_white));

        configureToolbar(
                getString(R.string.pairing_process_title),
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.lightBlue));

        // The presenter has to be attached here, before onResume calls loadWifiNetworks and
        // registers the receiver that forwards to it.
        presenter = dependencyFactory.provideWifiConfigurationPresenter(this);
        presenter.attachView(this);

        // Starts with an empty list; updateWifiNetworkList later swaps in the scanned SSIDs.
        spinnerAdapter = new WifiSelectionSpinnerAdapter(this, Collections.<String>emptyList());
        wifiSelectionSpinner.setAdapter(spinnerAdapter);
        wifiSelectionSpinner.setOnItemSelectedListener(this);

        loadingPopup = (new BoschLoadingPopup.Builder(getString(R.string.pairing_loading_configuring_wifi), R.drawable.animation_wifi))
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the SSID back from the spinner, which resolves it through the adapter's getItem
        // for the selected position.
        selectedSsid = (String) parent.getSelectedItem();

        AppLogger.instance.debug("New selected ssid: %s", selectedSsid);

        wifiSelectionSpinner.setSelection(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Sets an empty string rather than null, so a later preferedNetwork call no longer
        // overwrites it.
        selectedSsid = "";
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the receiver is only registered while the
        // screen is resumed.
        unregisterReceiver(networkChangeReceiver);
    }

    public void onRefreshClicked() {
        presenter.loadWifiNetworks();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume registers the receiver again and reloads the list, so returning to this
        // screen refreshes both.
        registerReceiver(networkChangeReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        presenter.loadWifiNetworks();
    }

    public void onSetWifiPasswordClicked() {
        // Sends the current selectedSsid together with the typed key and the current time
        // converted by PandTimeUtils for the gateway.
        presenter.onSetWifiPasswordClicked(new WifiConfiguration(selectedSsid, setPasswordEditText.getText().toString(),
                PandTimeUtils.getGatewayDateTime(Calendar.getInstance())));
    }

    @Override
    public void preferedNetwork(final String ssid) {
        // Fills selectedSsid only when nothing has been chosen yet, so a selection made by the
        // user is never replaced. The empty string sent when the lookup fails is stored in the
        // same way.
        if (selectedSsid == null) {
            AppLogger.instance.debug("Setup prefered network: %s", ssid);
            selectedSsid = ssid;
        }
    }

    @Override
    public void showEmptyPasswordError() {
        setPasswordTextInputLayout.setError(getString(R.string.personal_password_error_password_empty));
    }

    @Override
    public void showError(final Throwable error) {
        AppLogger.instance.info("[WifiSelectionViewController]    -    And error occured  ,  %s ", error.getMessage());
        // The title shows 496 when the error message contains that text, and 400 otherwise,
        // including when the message is null. For example, the message "HTTP 496" gives "Network
        // Error (496)". The value is copied into a final local because the lambda can only capture
        // effectively final variables.
        String errorString = "496";
        if (error.getMessage() != null && error.getMessage().contains("496")) {
            AppLogger.instance.error("ERROR: SSL CERTIFICATE NOT SET");
        } else {
            AppLogger.instance.error("ERROR: MDNS NOT FOUND , COULD NOT SET PARAMETERS");
            errorString = "400";
        }
        final String shownErrorString = errorString;

        runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.boschAlertDialogStyle);
            builder.setTitle("Network Error (" + shownErrorString + ")");
            builder.setMessage("We could not contact the gateway. \n\nWait some moments and try again" + ".\n\n");
            builder.setCancelable(false);
            builder.setNeutralButton(getString(R.string.ok_label), (dialog, which) -> {

            });
            builder.show();
            hideLoading();
        });


    }

    @Override
    public void showGatewayNotConnectedScreen() {
        Bundle backToNetworkListBundle = new Bundle();
        // The error type is stored under PairingErrorType's simple class name. Every failure route
        // in this class uses that same key.
        backToNetworkListBundle.putSerializable(PairingErrorType.class.getSimpleName(), PairingErrorType.COULD_NOT_CONTACT_GATEWAY);
        goToActivityBundledAndClearStack(
                PairingFailViewController.class, backToNetworkListBundle);
    }

    @Override
    public void showInsertPasswordScreen() {
        final Bundle bundleWithApplicationFlow = getBundleWithApplicationFlow();
        // The boolean under the upper-cased class name is true here, where the gateway reports a
        // password already set. showSetPasswordScreen passes false for the reset case.
        bundleWithApplicationFlow.putBoolean(PersonalPasswordViewController.class.getSimpleName().toUpperCase(), true);
        runOnUiThread(() ->
                goToActivityBundledAndClearStack(PersonalPasswordViewController.class, bundleWithApplicationFlow)
        );

    }

    @Override
    public void showLoading() {
        runOnUiThread(() -> {
            loadingPopup.show(getSupportFragmentManager(), "123");
        });
    }

    @Override
    public void showLostConnectionToAppliance() {
        runOnUiThread(() -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.boschAlertDialogStyle);
            builder.setTitle(R.string.pairing_error_lost_connection_hotspot_title);
            builder.setMessage(R.string.pairing_error_lost_connection_hotspot_message);
            builder.setCancelable(false);

            // Only confirming the dialog leaves the screen, with LOST_CONNECTION_TO_HOTSPOT as the
            // error type. setCancelable(false) prevents dismissing it any other way.
            builder.setNeutralButton(getString(R.string.ok_label), (dialog, which) -> {
                Bundle backToNetworkListBundle = new Bundle();
                backToNetworkListBundle.putSerializable(PairingErrorType.class.getSimpleName(), PairingErrorType.LOST_CONNECTION_TO_HOTSPOT);
                goToActivityBundledAndClearStack(
                        PairingFailViewController.class, backToNetworkListBundle);
            });

            builder.show();
        });


    }

    @Override
    public void showMdnsNotFoundError() {
        runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.boschAlertDialogStyle);
            builder.setTitle("Network Error (" + 400 + ")");
            builder.setMessage("We could not contact the gateway. \n\nWait some moments and try again" + ".\n\n");
            builder.setCancelable(false);
            builder.setNeutralButton(getString(R.string.ok_label), (dialog, which) -> {

            });
            builder.show();
            // Closes the loading popup that showLoading opened when the password was submitted.
            hideLoading();
        });
    }

    @Override
    public void showNetworkNotReachableError() {
        runOnUiThread(() -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.boschAlertDialogStyle);
            builder.setTitle(R.string.pairing_error_network_not_reachable_title);
            builder.setMessage(R.string.pairing_error_network_not_reachable_message);
            builder.setCancelable(false);

            // The OK button only dismisses the dialog, so the user stays on this screen and can
            // try again.
            builder.setNeutralButton(getString(R.string.ok_label), (dialog, which) -> {
            });

            builder.show();
            hideLoading();
        });


    }

    @Override
    public void showNotConnectedToAnyNetwork() {
        runOnUiThread(() ->
                goToActivityAndClearStack(NetworkUnavailableViewController.class)
        );
    }

    @Override
    public void showPasswordLengthError() {
        setPasswordTextInputLayout.setError(
                getString(R.string.wifi_selection_wifi_password_length_error));
    }

    @Override
    public void showSetPasswordScreen() {
        final Bundle bundleWithApplicationFlow = getBundleWithApplicationFlow();
        bundleWithApplicationFlow.putBoolean(PersonalPasswordViewController.class.getSimpleName().toUpperCase(), false);
        runOnUiThread(() ->
                goToActivityBundledAndClearStack(PersonalPasswordViewController.class, bundleWithApplicationFlow)
        );
    }

    @Override
    public void showWrongWifiPasswordError() {
        final Bundle backToNetworkListBundle = new Bundle();
        backToNetworkListBundle.putSerializable(PairingErrorType.class.getSimpleName(), PairingErrorType.INCORRECT_WIFI_NETWORK_PASSWORD);
        goToActivityBundledAndClearStack(
                PairingFailViewController.class, backToNetworkListBundle);
    }

    @Override
    public void updateWifiNetworkList(final List<String> wifiNetworksSsid) {
        AppLogger.instance.info("--------------------------------------------------------------------");
        AppLogger.instance.info("[WifiSelectionViewController]    -    Got wifi network list update");
        for (String item : wifiNetworksSsid) {
            AppLogger.instance.info("[WifiSelectionViewController]    -    SSID:  %s", item);
        }

        AppLogger.instance.info("--------------------------------------------------------------------");
        runOnUiThread(() -> {
            spinnerAdapter.updateData(wifiNetworksSsid);

            if (selectedSsid != null) {
                AppLogger.instance.debug("Current selectedSsid:  %s", selectedSsid);

                // Compares each spinner item with the selected SSID; the result is not used
                for (int position = 0; position < wifiSelectionSpinner.getCount(); position++) {
                    wifiSelectionSpinner.getItemAtPosition(position).equals(selectedSsid);
                }

                for (int position = 0; position < spinnerAdapter.getCount(); position++) {
                    String item = spinnerAdapter.getItem(position);

                    if (selectedSsid.trim().equals(item)) {
                        AppLogger.instance.debug("Updating selecting to %s", selectedSsid);
                        wifiSelectionSpinner.setSelection(position);
                        break;
                    }
                }
            }
        });
    }
}
