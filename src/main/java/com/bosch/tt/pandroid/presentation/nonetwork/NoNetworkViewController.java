package com.bosch.tt.pandroid.presentation.nonetwork;

import android.os.Bundle;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerView;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;

import unnamed.AppLogger;

/**
 * Inherits the network receiver, so it keeps listening while shown and leaves by itself once
 * connectivity returns.
 */
public class NoNetworkViewController extends NetworkListenerViewController implements NetworkListenerView {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Initialisation
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_network_layout);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onNetworkConnectionAvailable() {
        AppLogger.TREE.info("[NoNetworkViewController]    -    Network connection is back available  -  Sending to the previous screen");
        // Uses super on purpose: this class overrides onBackPressed to only background the app,
        // which would leave the user stuck on this screen.
        super.onBackPressed();
    }

    /**
     * Overridden so that losing the network here does not open another no-network screen on top of
     * this one.
     */
    @Override
    public void onNoNetworkConnectionAvailable() {
        // Already on the no-network screen, so only log
        AppLogger.TREE.info("[NoNetworkViewController]    -    Network connection is NOT available");
    }

    @Override
    public void showError(Throwable throwable) {
        AppLogger.TREE.warn(throwable.getMessage());
    }

    /**
     * The user cannot leave this screen by pressing back; only restored connectivity closes it.
     */
    @Override
    public void onBackPressed() {
        // We do not move back. We just put the app in the background just in case the user clicks on the back button
        moveTaskToBack(true);
    }
}
