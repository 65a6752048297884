/*
 * Base screen that watches connectivity while it is in the foreground. A broadcast receiver is
 * registered in onResume and removed in onPause, and it forwards each connectivity-change intent
 * to the presenter. The presenter then calls back one of the two NetworkListenerView methods. When
 * the presenter reports no connection, this screen opens NoNetworkViewController; when a
 * connection is reported, it only logs. Subclasses inherit the receiver and presenter wiring and
 * may override the callbacks.
 */
package com.bosch.tt.pandroid.presentation.networklistener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.bosch.tt.pandroid.presentation.BaseBackViewController;
import com.bosch.tt.pandroid.presentation.nonetwork.NoNetworkViewController;

import unnamed.AppLogger;

public class NetworkListenerViewController extends BaseBackViewController
        implements NetworkListenerView {
    public NetworkListenerPresenter presenter;

    /**
     * Each instance creates its own receiver. It reads the presenter field, so onCreate must have
     * set it before onResume registers the receiver.
     */
    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            AppLogger.TREE.info("[NetworkListenerViewController]    -    Got a network state changed intent");

            // Send result to presenter
            presenter.onNetworkStateChanged();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Initialisation
        super.onCreate(savedInstanceState);

        // Init presenter
        this.presenter = dependencyFactory.provideNetworkListenerPresenter(this);
        this.presenter.attachView(this);
    }

    @Override
    public void onNetworkConnectionAvailable() {
        // Nothing to do but log when there is connectivity
        AppLogger.TREE.info("[NetworkListenerViewController]    -    Network connection is available");
    }

    @Override
    public void onNoNetworkConnectionAvailable() {
        AppLogger.TREE.info("[NetworkListenerViewController]    -    Network connection is NOT available  -  Sending to NoNetworkViewController");
        goToActivity(NoNetworkViewController.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the receiver is live only between resume
        // and pause, and each unregister matches an earlier register.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(networkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void showError(Throwable throwable) {
        AppLogger.TREE.warn(throwable.getMessage());
    }
}
