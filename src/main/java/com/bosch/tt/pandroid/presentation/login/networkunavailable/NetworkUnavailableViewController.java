/*
 * Activity that shows the network-unavailable screen and forwards system connectivity broadcasts
 * to its presenter. onCreate builds the toolbar, attaches the presenter and prepares the loading
 * popup. onResume registers the network receiver and onPause unregisters it, so events arrive only
 * while the screen is in the foreground. The presenter calls back into the show methods, which
 * post their work with runOnUiThread so that UI changes run on the main thread whichever thread
 * calls them. Each navigation to a next screen clears the back stack, and back and the later
 * button both return to the app's initial point.
 */
package com.bosch.tt.pandroid.presentation.login.networkunavailable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;

import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.manager.SharedPreferencesManager;
import com.bosch.tt.pandroid.presentation.BaseBackViewController;
import com.bosch.tt.pandroid.presentation.login.pairingfail.PairingFailViewController;
import com.bosch.tt.pandroid.presentation.login.password.PersonalPasswordViewController;
import com.bosch.tt.pandroid.presentation.util.LoginUtils;
import com.bosch.tt.pandroid.presentation.view.BoschLoadingPopup;
import com.bosch.tt.pandroid.presentation.viewmodel.PairingErrorType;

import timber.log.Timber;

/**
 * Class responsible for controlling the network unavailable screen.
 *
 */

public class NetworkUnavailableViewController extends BaseBackViewController implements NetworkUnavailableView {

    /**
     * Assigned in onCreate, before onResume registers the receiver that calls into it.
     */
    public NetworkUnavailablePresenter presenter;
    /**
     * Built once in onCreate and then shown or dismissed from the presenter's callbacks.
     */
    public BoschLoadingPopup loadingPopup;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("Creating NetworkUnavailableViewController Activity");
        setContentView(R.layout.activity_network_unavailable_layout);

        setToolbarLeftButtonIcon(getResources().getDrawable(R.drawable.bosch_ic_back_arrow_white));
        configureToolbar(getString(R.string.pairing_process_title),
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.lightBlue));

        // Attaching here, ahead of onResume, means any network event the receiver forwards finds a
        // view to update.
        presenter = dependencyFactory.provideNetworkUnavailablePresenter(this);
        presenter.attachView(this);

        final BoschTextView laterButton = (BoschTextView) findViewById(R.id.network_unavailable_failed_later_button);
        // ORs in the underline flag, so the paint flags already set on the text are kept.
        laterButton.setPaintFlags(laterButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        loadingPopup = new BoschLoadingPopup.Builder(getString(R.string.pairing_loading_configuring_wifi), R.drawable.animation_wifi).build();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the pairing flow for the app's initial point instead of returning to the
        // previous activity.
        LoginUtils.redirectToAppInitialPoint(this, this.dependencyFactory.provideStorageManager(this), false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws, so the two calls must stay matched.
        unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // CONNECTIVITY_ACTION is broadcast on network changes, and each delivery reaches the
        // presenter through networkStateReceiver.
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void showError(final Throwable e) {
        // Errors are only logged; nothing is shown to the user.
        Timber.w("[NetworkUnavailableViewController]   -  An error has occurred:  %s",
                e.getMessage());
    }

    public void onLaterButtonClicked() {
        // Same target as onBackPressed, but the storage comes from the shared-preferences
        // singleton instead of the dependency factory.
        LoginUtils.redirectToAppInitialPoint(this, SharedPreferencesManager.getInst(getApplicationContext()), false);
    }

    public void onOpenWifiSettingsClicked() {
        presenter.onOpenWifiSettingsClicked();
    }

    @Override
    public void hideLoading() {
        runOnUiThread(() -> loadingPopup.dismiss());
    }

    @Override
    public void showGatewayNotConnectedScreen() {
        runOnUiThread(() -> {
            Bundle bundle = new Bundle();
            // The error type is keyed by the enum's simple class name, which is the key
            // PairingFailViewController reads back.
            bundle.putSerializable(PairingErrorType.class.getSimpleName(), PairingErrorType.COULD_NOT_CONTACT_GATEWAY);
            goToActivityBundledAndClearStack(PairingFailViewController.class, bundle);
        });
    }

    @Override
    public void openWifiSettings() {
        final Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // NEW_TASK makes the system settings screen start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void showInsertPasswordScreen() {
        final Bundle bundle = getBundleWithApplicationFlow();
        // The key is the password screen's upper-cased simple class name. True here and false in
        // showSetPasswordScreen tell that screen which of the two cases it is handling.
        bundle.putBoolean(PersonalPasswordViewController.class.getSimpleName().toUpperCase(), true);
        runOnUiThread(() -> goToActivityBundledAndClearStack(PersonalPasswordViewController.class, bundle));
    }

    @Override
    public void showLoading() {
        runOnUiThread(() -> loadingPopup.show(getSupportFragmentManager(), "123"));
    }

    @Override
    public void showSetPasswordScreen() {
        final Bundle bundle = getBundleWithApplicationFlow();
        bundle.putBoolean(PersonalPasswordViewController.class.getSimpleName().toUpperCase(), false);
        runOnUiThread(() -> goToActivityBundledAndClearStack(PersonalPasswordViewController.class, bundle));
    }

    /**
     * Logs every non-null extra of the broadcast at warn level, then hands control to the
     * presenter, which decides whether to start a check.
     */
    public BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Received a network state change intent (CONNECTIVITY_CHANGE). Need to check if
            // we are connected to any mobile/wifi network.
            Timber.d("[NetworkUnavailableViewController]    -    Got a network state changed intent");
            if (intent != null && intent.getExtras() != null) {
                for (final String key : intent.getExtras().keySet()) {
                    final Object o = intent.getExtras().get(key);
                    if (o != null) {
                        Timber.w(String.format("%s %s (%s)", key, o.toString(), o.getClass().getName()));
                    }
                }
            }

            if (presenter != null) {
                presenter.onNetworkStateChanged();
            }
        }
    };
}
