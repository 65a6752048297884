/*
 * Screen shown without an OpenTherm connection. onCreate sets the layout, gets and attaches the
 * presenter, then starts the connectivity check at once, and its result may move the user to home.
 * The logout button is bound in the companion binding class and routes through the presenter. Both
 * navigation methods finish this screen, so back does not return to it.
 */
package com.bosch.tt.pandroid.presentation.noopentherm;

import android.os.Bundle;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.BaseViewController;
import com.bosch.tt.pandroid.presentation.home.HomeViewController;
import com.bosch.tt.pandroid.presentation.login.LoginViewController;

import unnamed.AppLogger;

public class NoOpenThermViewController extends BaseViewController implements NoOpenThermView {

    public NoOpenThermPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Initialisation
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_open_term_connected);

        // Dependencies injection
        this.presenter = dependencyFactory.provideNoOpenTermPresenter(this);
        this.presenter.attachView(this);

        // Fetch Latest information
        this.presenter.loadInformation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here means use-case results that arrive later are dropped by the presenter's
        // attachment checks.
        this.presenter.detachView();
    }

    @Override
    public void showError(Throwable throwable) {
        AppLogger.TREE.info(throwable, throwable.getMessage());
    }

    @Override
    public void startHomeScreen() {
        goToActivityWithFinish(HomeViewController.class);
    }

    @Override
    public void startLoginScreen() {
        goToActivityWithFinish(LoginViewController.class);
    }

    public void onLogoutClicked() {
        presenter.onLogout();
    }
}
