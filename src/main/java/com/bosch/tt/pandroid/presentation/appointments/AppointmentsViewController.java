/*
 * Hosts the Appointments screen with a toolbar given an add drawable and an empty string, and
 * attaches a presenter that lives from onCreate to onDestroy. Unlike the other screens, onCreate
 * never calls onLoadInitialInformation. showInitialInformation and showError are also empty, so
 * the screen shows only its inflated layout and toolbar.
 */
package com.bosch.tt.pandroid.presentation.appointments;

import android.os.Bundle;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;

import unnamed.AppLogger;

public class AppointmentsViewController extends NetworkListenerViewController implements AppointmentsView {
    public AppointmentsPresenter presenter;

    //region Overridden Methods
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLogger.INSTANCE.debug("Creating Appointments Activity");

        setContentView(R.layout.activity_appointments_layout);
        configureToolbar(getString(R.string.app_option_appointments), getResources().getDrawable(R.drawable.sl_bosch_add_view), "");

        presenter = new AppointmentsPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
    //endregion

    //region MVP methods
    @Override
    public void showError(Throwable throwable) {
    }

    @Override
    public void showInitialInformation() {

    }
    //endregion
}
