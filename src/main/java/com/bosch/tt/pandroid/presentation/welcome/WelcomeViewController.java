/*
 * Welcome activity that forwards the register and demo taps to WelcomePresenter and carries out
 * its commands. onCreate obtains the presenter from the dependency factory, attaches itself, reads
 * the CompleteDump asset names, then binds views with ButterKnife, which wires the two buttons to
 * openRegisterMode and openDemoMode. Registering opens the credentials screen, or shows an alert
 * when no network is available. Demo mode sets a communication provider named after the demo
 * gateway label with empty remaining values and runs the demo login.
 */
package com.bosch.tt.pandroid.presentation.welcome;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.BaseViewController;
import com.bosch.tt.pandroid.presentation.login.credentials.CredentialsViewController;
import com.bosch.tt.pandroid.presentation.util.LoginUtils;

import androidx.appcompat.app.AlertDialog;
import unnamed.AppLogger;

public class WelcomeViewController extends BaseViewController implements WelcomeView {

    /**
     * Filled by the view binding in onCreate; null before ButterKnife.bind runs and after unbind.
     */
    public RelativeLayout welcomeLayout;

    public RelativeLayout registerButton;

    public WelcomePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen_layout);
        presenter = dependencyFactory.provideWelcomePresenter(this);
        presenter.attachView(this);

        // read the names of the CompleteDump assets
        LoginUtils.readCompleteDumpAssetsNames(this);
        // Must follow setContentView because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
    }

    public void openDemoMode() {
        AppLogger.logger.info("clicked on demoButton");
        presenter.onDemoOptionSelected();
    }

    public void openRegisterMode() {
        AppLogger.logger.info("clicked on registerButton");
        presenter.onRegisterOptionSelected();
    }

    @Override
    public void showError(Throwable error) {
        // Errors are only logged; the user sees no message.
        AppLogger.logger.error(error, error.getMessage());
    }

    @Override
    public void showNoNetworkAvailableToRegister() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this,
                R.style.boschAlertDialogStyle);
        builder.setTitle(R.string.no_network_available_title);
        builder.setMessage(R.string.no_network_available_to_register_message);
        // The listener does nothing, so pressing OK just closes the dialog.
        builder.setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //do nothing
            }
        });

        // Showing through runOnUiThread keeps the dialog on the main thread even if the presenter
        // calls this from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                builder.show();
            }
        });
    }

    @Override
    public void showRegisterScreen() {
        goToActivity(CredentialsViewController.class);
    }

    @Override
    public void showStartDemo() {
        String demoGatewayName = getString(R.string.demo_gatewayid_label);
        // The demo gateway label serves as both of the first two arguments, with empty strings for
        // the last two.
        RepositoryPand.getInst().setComProviderWithEmptyPassword(demoGatewayName, demoGatewayName, "", "");

        LoginUtils.performDemoLoginOperation(WelcomeViewController.this);
    }
}
