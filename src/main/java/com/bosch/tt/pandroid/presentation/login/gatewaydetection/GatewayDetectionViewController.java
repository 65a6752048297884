/*
 * Screen shown while the app searches for the gateway during pairing. onCreate sets up the toolbar
 * and a loading popup and gets its presenter from dependencyFactory. On each resume it attaches
 * the presenter and starts the network check; on pause it detaches it. Each view method moves to
 * the next pairing screen, either finishing this one or clearing the back stack. The OnUiThread
 * helpers wrap navigation in runOnUiThread, so it happens on the main thread whatever thread calls
 * them.
 */
package com.bosch.tt.pandroid.presentation.login.gatewaydetection;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.SharedPreferencesManager;
import com.bosch.tt.pandroid.presentation.BaseBackViewController;
import com.bosch.tt.pandroid.presentation.login.LoginViewController;
import com.bosch.tt.pandroid.presentation.login.autohotspotconnection.AutoHotspotConnectionViewController;
import com.bosch.tt.pandroid.presentation.login.password.PersonalPasswordViewController;
import com.bosch.tt.pandroid.presentation.login.wifiselection.WifiSelectionViewController;
import com.bosch.tt.pandroid.presentation.util.LoginUtils;
import com.bosch.tt.pandroid.presentation.view.BoschLoadingPopup;

import unnamed.AppLogger;

public class GatewayDetectionViewController extends BaseBackViewController implements GatewayDetectionView {

    public GatewayDetectionPresenter presenter;
    public BoschLoadingPopup loadingPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLogger.tree.debug("Creating Gateway Detection Activity");

        setContentView(R.layout.activity_gateway_detection_layout);

        Drawable leftIcon =
            getResources().getDrawable(R.drawable.bosch_ic_back_arrow_white);
        setToolbarLeftButtonIcon(leftIcon);

        configureToolbar(getString(R.string.pairing_process_title),
            getResources().getColor(R.color.white),
            getResources().getColor(R.color.lightBlue));

        loadingPopup =
            new BoschLoadingPopup.Builder(getString(R.string.pairing_searching_gateway),
                R.drawable.animation_search).build();

        presenter = dependencyFactory
            .provideGatewayDetectionPresenter(this);
        // The popup is shown when the screen is created, before the presenter's first check runs
        // in onResume.
        loadingPopup.show(getSupportFragmentManager(), "123");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            // Detaching on pause stops the presenter from calling into a screen that is not in the
            // foreground.
            presenter.detachView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // The view must be attached before onInitialInformation, which calls getBaseView();
            // because this runs on every resume, returning to the screen repeats the check.
            presenter.attachView(this);
            presenter.onInitialInformation();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Nothing to do here
    }

    @Override
    public void showWifiConfiguration() {
        AppLogger.tree.debug("Showing wifi network configuration screen");

        // This screen is finished, so going back from Wi-Fi selection does not return to the
        // search.
        goToActivityWithFinish(WifiSelectionViewController.class);
    }

    @Override
    public void showHotspotConnection() {
        AppLogger.tree.debug("Showing dialog not configured");

        String title = getString(R.string.gateway_not_configured_dialog_title);
        String message = getString(R.string.gateway_not_configured_dialog_message);

        goToActivityWithFinishOnUiThread(AutoHotspotConnectionViewController.class);
    }

    @Override
    public void redirectToLogin() {
        // The current login data is saved to shared preferences before the stack is cleared, so it
        // survives leaving the pairing flow.
        LoginUtils.storeLoginData(SharedPreferencesManager.getInst(getApplicationContext()), RepositoryPand.getInst().getLoginData());

        goToActivityAndClearStack(LoginViewController.class);
    }

    public final void goToActivityWithFinishOnUiThread(final Class activity) {
        runOnUiThread(() -> goToActivityWithFinish(activity));
    }

    @Override
    public void goToInsertPasswordScreen() {
        // Starting from the application-flow bundle carries the flow information on to the
        // password screen.
        Bundle bundle = getBundleWithApplicationFlow();
        // The flag is keyed by the upper-cased simple class name,
        // "PERSONALPASSWORDVIEWCONTROLLER"; true selects entering an existing password, while
        // false, set in goToDefineNewPasswordScreen, selects defining a new one.
        bundle.putBoolean(PersonalPasswordViewController.class.getSimpleName().toUpperCase(), true);
    
        AppLogger.tree.debug("Showing insert password dialog");
    
        String title = getString(R.string.gateway_configured_dialog_title);
        String message = getString(R.string.gateway_configured_insert_password_dialog_message);
        goToActivityBundledAndClearStackOnUiThread(bundle, PersonalPasswordViewController.class);
    }

    @Override
    public void goToDefineNewPasswordScreen() {
        AppLogger.tree.debug("Showing define new password dialog");
    
        Bundle bundle = getBundleWithApplicationFlow();
        bundle.putBoolean(PersonalPasswordViewController.class.getSimpleName().toUpperCase(), false);
    
        String title = getString(R.string.gateway_configured_dialog_title);
        String message = getString(R.string.gateway_configured_define_new_password_dialog_message);
        goToActivityBundledAndClearStackOnUiThread(bundle, PersonalPasswordViewController.class);
    }
    
    public final void goToActivityBundledAndClearStackOnUiThread(final Bundle bundle, final Class activity) {
        // The arguments are passed on in swapped order: class first, then bundle.
        runOnUiThread(() -> goToActivityBundledAndClearStack(activity, bundle));
    }
}
