/*
 * Screen base that watches connectivity broadcasts while visible and forwards each one to
 * GatewayHotspotConnectionChangePresenter, which calls back into
 * showDisconnectedFromGatewayHotspotWarning when the hotspot link is gone. The presenter is
 * created and attached in onCreate, so it exists before onResume registers the receiver. The
 * receiver stays registered from onResume to onPause. The warning dialog can only be closed
 * through its OK button, which clears the activity stack and opens the credentials screen.
 */
package com.bosch.tt.pandroid.presentation.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.BaseBackViewController;
import com.bosch.tt.pandroid.presentation.login.credentials.CredentialsViewController;

import unnamed.AppLogger;

/**
 * Controller for the gateway connection change process.
 */
public class GatewayHotspotConnectionChangeViewController extends BaseBackViewController implements
        GatewayHotspotConnectionChangeView {
    public GatewayHotspotConnectionChangePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = dependencyFactory.provideGatewayHotspotConnectionChangePresenter(this);
        presenter.attachView(this);
    }

    // ####################################################################################
    // BROADCAST
    // ####################################################################################
    public BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLogger.instance.debug("[GatewayHotspotConnectionChangeViewController]"
                    + "    -    Got a network state changed intent");
            presenter.onNetworkChange();
        }
    };

    /**
     * Disable broadcast receiver.
     */
    public void disableBroadcastReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so a
        // repeated call, such as onPause without a matching registration, is logged and ignored.
        try {
            unregisterReceiver(networkChangeReceiver);
        } catch (IllegalArgumentException e) {
            AppLogger.instance.debug(e, "Broadcast receiver was already unregistered - %s", e.getMessage());
        }
    }

    /**
     * Enable broadcast receiver.
     */
    public void enableBroadcastReceiver() {
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();
        disableBroadcastReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        enableBroadcastReceiver();
    }

    // ####################################################################################
    // VIEW INTERFACE
    // ####################################################################################
    @Override
    public void showDisconnectedFromGatewayHotspotWarning() {
        // Posted to the UI thread so the presenter can call this from any thread; the AlertDialog
        // must be built and shown there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        GatewayHotspotConnectionChangeViewController.this, R.style.boschAlertDialogStyle);
                String title = getString(R.string.alert);
                builder.setTitle(title);
                // Not cancelable: back presses and taps outside the dialog are ignored, so OK is
                // the only way out.
                builder.setCancelable(false);
                builder.setMessage(R.string.error_not_connected_to_gateway_hotspot);
                builder.setPositiveButton(getString(R.string.ok_label),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Clears the back stack, so back navigation cannot return to this
                                // screen.
                                goToActivityAndClearStack(CredentialsViewController.class);
                            }
                        });
                builder.show();
            }
        });
    }

    @Override
    public void showError(Throwable throwable) {
        // Errors are only logged here; no dialog is shown to the user.
        AppLogger.instance.debug(throwable, throwable.getMessage());
    }
}
