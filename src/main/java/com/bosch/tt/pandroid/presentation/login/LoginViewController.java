/*
 * Runs the login screen: the user picks a stored gateway from a spinner, types or reuses a saved
 * password, and starts a normal, demo or reset-password login. Its view fields and button handlers
 * are wired by LoginViewController_ViewBinding, and user actions are forwarded to a LoginPresenter
 * created in onCreate. The presenter answers through the LoginView methods here to toggle loading
 * layouts, show dialogs and navigate. The selectedGateway field is the shared state: spinner
 * callbacks set it, and the login and reset paths read it.
 */
package com.bosch.tt.pandroid.presentation.login;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.bosch.tt.boschcontrols.util.FocusableOnTouchListener;
import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.LoginDataPand;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController;
import com.bosch.tt.pandroid.presentation.ErrorHandler;
import com.bosch.tt.pandroid.presentation.login.credentials.CredentialsViewController;
import com.bosch.tt.pandroid.presentation.reset.ResetPersonalPasswordViewController;
import com.bosch.tt.pandroid.presentation.system.SystemViewController;
import com.bosch.tt.pandroid.presentation.util.ApplicationFlow;
import com.bosch.tt.pandroid.presentation.util.LoginUtils;

import java.util.List;

import androidx.appcompat.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.LoginDialogClickListener;
import unnamed.PasswordTextWatcher;
import unnamed.ResetGatewayConfirmListener;
import com.bosch.tt.boschcontrols.snackbar.CustomSnackbar;
import com.google.android.material.snackbar.Snackbar;

public class LoginViewController extends CustomToolbarViewController
        implements LoginView, AdapterView.OnItemSelectedListener {

    public RelativeLayout addNewGatewayButton;

    public RelativeLayout autoLoginLayout;

    public RelativeLayout contentView;

    public RelativeLayout demoButton;

    public BoschTextView dynamicMessageError;

    public Spinner gatewaySelectionSpinner;

    public EditText inputPasswordEditText;

    public View loadingView;

    public RelativeLayout loginButton;

    public SwitchCompat rememberMeSwitch;

    public BoschTextView resetPasswordButton;

    public LoginPresenter presenter;

    public LoginGatewayAdapter gatewayAdapter;

    public LoginDataPand selectedGateway;

    // Shows the dialog built by the given builder on the UI thread.
    public final void showDialog(final AlertDialog.Builder builder) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                builder.show();
            }
        });
    }

    /**
     * The auto-login layout doubles as the loading indicator, so hiding loading means swapping
     * back to the content view, the reverse of showLoading. Posting through runOnUiThread lets the
     * presenter call this from a background thread.
     */
    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                contentView.setVisibility(View.VISIBLE);
                autoLoginLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * The reset overlay is a separate view from the auto-login layout, so this leaves contentView
     * and autoLoginLayout untouched.
     */
    @Override
    public void hideResetLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    public void onAddNewGatewayClicked() {
        presenter.onAddNewGatewayClicked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.logger.debug("Creating Login Activity");

        setContentView(R.layout.activity_login_layout);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        configureToolbar(getString(R.string.login),
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.transparent));

        // Registering the listener here means the selection that setGatewayList makes later fills
        // selectedGateway, the switch and the password field.
        gatewaySelectionSpinner.setOnItemSelectedListener(this);

        // OR-ing the flag keeps any paint flags already set and only adds underlining.
        resetPasswordButton.setPaintFlags(resetPasswordButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        resetPasswordButton.setText(getString(R.string.login_reset_personal_password));

        getResources().getString(R.string.register_field_required);

        // The button starts disabled, and no method in this class enables it again.
        loginButton.setEnabled(false);

        // The watcher receives this controller, so it can react to password edits on this screen.
        inputPasswordEditText.addTextChangedListener(new PasswordTextWatcher(this));

        // The presenter must be attached before loadGatewayList, so that it has a view to call
        // back into with the list.
        presenter = dependencyFactory.provideLoginPresenter(this);
        presenter.attachView(this);
        presenter.loadGatewayList();
    }

    public void onDemoLoginClicked() {
        presenter.onDemoLoginClicked();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        presenter.detachView();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The item comes from getSelectedItem rather than the position argument. It must be a
        // LoginDataPand, so the adapter set in setGatewayList has to hold only those.
        selectedGateway = (LoginDataPand) adapterView.getSelectedItem();
        rememberMeSwitch.setChecked(selectedGateway.isRememberMe());
        // With remember-me on, the stored password is restored. Otherwise the field is cleared, so
        // a password typed for one gateway is not carried over to the next.
        if (selectedGateway.isRememberMe()) {
            inputPasswordEditText.setText(selectedGateway.getUserPassword());
        } else {
            inputPasswordEditText.setText(null);
        }

        if (inputPasswordEditText != null) {
            // Dropping focus and adding the touch listener keeps the field from grabbing focus on
            // each selection.
            inputPasswordEditText.setFocusable(false);
            inputPasswordEditText.setOnTouchListener(new FocusableOnTouchListener(inputPasswordEditText));
        }
    }

    public void onLoginClicked() {
        // Without an adapter or a selection nothing is sent. This happens, for example, when login
        // is pressed before setGatewayList has run.
        if (gatewayAdapter != null && selectedGateway != null) {
            // The typed text is written into the gateway object itself, so the presenter receives
            // the password inside the LoginDataPand.
            selectedGateway.setUserPassword(String.valueOf(inputPasswordEditText.getText()));
            // The remember-me flag is written only when the switch differs from the stored value.
            if (selectedGateway.isRememberMe() != rememberMeSwitch.isChecked()) {
                selectedGateway.setRememberMe(rememberMeSwitch.isChecked());
            }

            presenter.onLogin(selectedGateway);
        } else {
            AppLogger.logger.warn("The spinner adapter is null , maybe it was not initialized ?");
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Usually null here, which is why the log call below guards the ID lookup.
        selectedGateway = (LoginDataPand) adapterView.getSelectedItem();

        AppLogger.logger.debug("Spinner Adapter - Nothing selected - %s",
                selectedGateway != null ? selectedGateway.getGatewayID() : null);
    }

    public void onResetClicked() {
        // selectedGateway may still be null if no spinner item has been selected yet.
        presenter.onResetClicked(selectedGateway);
    }

    /**
     * Long-pressing reset asks for confirmation before resetting the gateway definition. Returning
     * true consumes the long press, so onResetClicked is not also fired for the same touch.
     */
    public boolean onResetLongClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.boschAlertDialogStyle);
        builder.setTitle(R.string.reset_gateway_definition_dialog_title);
        builder.setMessage(R.string.reset_gateway_definition_dialog_message);
        builder.setPositiveButton(R.string.ok_label, new ResetGatewayConfirmListener(this));
        builder.setNegativeButton(R.string.cancel_label, new LoginDialogClickListener(this));
        showDialog(builder);
        return true;
    }

    @Override
    public void setGatewayList(List<LoginDataPand> gatewayList, int lastUsedIndex) {
        // A new adapter replaces any previous one on each call.
        gatewayAdapter = new LoginGatewayAdapter(this, gatewayList);
        gatewaySelectionSpinner.setAdapter(gatewayAdapter);

        // With zero or one gateway there is nothing to choose, so the spinner is disabled.
        if (gatewayAdapter.getCount() <= 1) {
            gatewaySelectionSpinner.setEnabled(false);
        }

        // lastUsedIndex must be a valid position in gatewayList. Selecting it fires
        // onItemSelected, which restores that gateway's remember-me state and password.
        gatewaySelectionSpinner.setSelection(lastUsedIndex);
    }

    @Override
    public void showAutoLoginLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                autoLoginLayout.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void showError(Throwable throwable) {
        // The error dialog is shown first, then the content view is restored, so a failed login
        // leaves the form usable.
        ErrorHandler.processInDialog(throwable, this);
        hideLoading();
    }

    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                contentView.setVisibility(View.INVISIBLE);
                autoLoginLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showNoNetworkAvailable() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.boschAlertDialogStyle);
        builder.setTitle(R.string.no_network_available_title);
        builder.setMessage(R.string.no_network_available_message);
        builder.setPositiveButton(R.string.ok_label, new LoginDialogClickListener(this));
        showDialog(builder);
    }

    @Override
    public void showNoNetworkAvailableToRegister() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.boschAlertDialogStyle);
        builder.setTitle(R.string.no_network_available_title);
        builder.setMessage(R.string.no_network_available_to_register_message);
        builder.setPositiveButton(R.string.ok_label, new LoginDialogClickListener(this));
        showDialog(builder);
    }

    @Override
    public void showResetGatewayDefinitionSuccess() {
        // The snackbar is anchored to contentView. The reset overlay is hidden only after the
        // snackbar has been queued.
        CustomSnackbar.make(contentView,
                getString(R.string.snackbar_gateway_reset_success), Snackbar.LENGTH_SHORT).show();
        hideResetLoading();
    }

    @Override
    public void showResetLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * hideLoading and showDialog each post to the UI thread again, so they are safe to call from
     * inside this runnable. The dialog has only an OK button: confirming shows loading and asks
     * the presenter to set a new password and log in with selectedGateway.
     */
    @Override
    public void showResetPasswordDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                AlertDialog.Builder builder = new AlertDialog.Builder(LoginViewController.this, R.style.boschAlertDialogStyle);
                builder.setTitle(R.string.gateway_reset_warning_title);
                builder.setMessage(R.string.gateway_reset_warning_description);
                builder.setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoading();
                        presenter.setNewPasswordAndLogin(selectedGateway);
                    }
                });
                showDialog(builder);
            }
        });
    }

    @Override
    public void startApplication() {
        goToActivityAndClearStack(SystemViewController.class);
    }

    @Override
    public void startDemoLogin() {
        String demoGatewayName = getString(R.string.demo_gatewayid_label);
        // The demo gateway label is used as both of the first two arguments, and empty strings
        // fill the remaining two, before the demo login runs.
        RepositoryPand.getInst().setComProviderWithEmptyPassword(demoGatewayName, demoGatewayName, "", "");
        LoginUtils.performDemoLoginOperation(this);
    }

    @Override
    public void startRegistrationProcess() {
        goToActivity(CredentialsViewController.class);
    }

    @Override
    public void startResetProcess() {
        AppLogger.logger.debug("Launching Reset Personal Password view controller");
        Bundle bundle = new Bundle();
        // The bundle key is ApplicationFlow's simple class name in upper case, and the value is
        // FLOW_RESET as a string. Any reader of the bundle must build the same key to find the
        // flow.
        bundle.putString(ApplicationFlow.class.getSimpleName().toUpperCase(), ApplicationFlow.FLOW_RESET.toString());
        goToActivityBundledWithFinish(ResetPersonalPasswordViewController.class, bundle);
    }
}
