/*
 * Loading screen that gathers system information when it starts and then moves on. onCreate gets a
 * SystemPresenter from the dependency factory, attaches this activity and calls loadInformation,
 * and onRestart repeats the load. The presenter reports back through the SystemView callbacks.
 * These apply the gateway time zone and time offset, then finish this activity and open the home,
 * welcome or no-OpenTherm screen.
 */
package com.bosch.tt.pandroid.presentation.system;

import android.os.Bundle;
import android.view.View;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.BaseViewController;
import com.bosch.tt.pandroid.presentation.ErrorHandler;
import com.bosch.tt.pandroid.presentation.home.HomeViewController;
import com.bosch.tt.pandroid.presentation.noopentherm.NoOpenThermViewController;
import com.bosch.tt.pandroid.presentation.util.PandTimeUtils;
import com.bosch.tt.pandroid.presentation.welcome.WelcomeViewController;

import java.util.TimeZone;

import unnamed.AppLogger;
import unnamed.ErrorDialogListener;

/**
 * Activity that displays a loading view while the system information is loaded.
 * <p>
 * Depending on the loaded information it navigates to the home screen, the welcome screen
 * or the screen telling that OpenTherm is not connected.
 * </p>
 */

public class SystemViewController extends BaseViewController implements SystemView {

    public View loadingView;

    public SystemPresenter systemPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLogger.tree.log("Creating System Activity");

        setContentView(R.layout.activity_system_layout);

        systemPresenter = dependencyFactory.provideSystemPresenter(this);
        // Must come before loadInformation, which immediately calls showLoading on the attached
        // view.
        systemPresenter.attachView(this);

        systemPresenter.loadInformation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        systemPresenter.detachView();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads each time the stopped activity comes back to the foreground, so the gateway date
        // and time and the default ranges are requested again.
        if (null != systemPresenter) {
            systemPresenter.loadInformation();
        }
    }

    @Override
    public void storeGatewayDeviceTimeOffset(final String gatewayDateTimeOffset) {
        // Turns the gateway date-time text into an offset with PandTimeUtils and keeps it on the
        // process-wide repository instance rather than in this activity.
        RepositoryPand.getInst().setGatewayTimeOffset(
                PandTimeUtils.calculateGatewayTimeOffset(gatewayDateTimeOffset));
    }

    @Override
    public void showNextView() {
        goToActivityWithFinish(HomeViewController.class);
    }

    @Override
    public void setGatewayTimeZone(TimeZone timeZone) {
        AppLogger.tree.log("Gateway time zone:" + timeZone.getID());
        // Replaces the JVM-wide default time zone, so all later default date handling in the app
        // process uses the gateway's zone instead of the phone's.
        TimeZone.setDefault(timeZone);
    }

    @Override
    public void showError(Throwable ex) {
        ErrorDialogListener listener = new ErrorDialogListener() {
        };
        ErrorHandler.processInDialog(ex, this, listener);
    }

    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showMinFirmwareVersion() {
    }

    @Override
    public void showPreviousView() {
        goToActivityWithFinish(WelcomeViewController.class);
    }

    @Override
    public void showOpenThermNotConnected() {
        goToActivityWithFinish(NoOpenThermViewController.class);
    }
}
