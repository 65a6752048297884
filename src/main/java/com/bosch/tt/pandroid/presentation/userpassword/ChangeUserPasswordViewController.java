/*
 * Screen for choosing a new user password. A button click passes both field texts to
 * ChangeUserPasswordPresenter.validateFields, which answers through the error callbacks or, when
 * the input is valid, shows loading and runs the change use case. On success this activity saves
 * the updated login data and opens the login screen. On failure it hides loading and shows the
 * error in a snackbar. onResume resets the visible layout through onLoadInitialInformation each
 * time the screen returns.
 */
package com.bosch.tt.pandroid.presentation.userpassword;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.SharedPreferencesManager;
import com.bosch.tt.pandroid.presentation.ErrorHandler;
import com.bosch.tt.pandroid.presentation.login.LoginViewController;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;
import com.bosch.tt.pandroid.presentation.util.LoginUtils;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.AppLogger;

/**
 * Activity used to change the user's password.
 * <p>
 * The new password is entered twice and validated before it is sent.
 * </p>
 * <p>
 * This activity manages the following layout states:
 * <ul>
 * <li>Default layout with the two password fields and the Change password button</li>
 * <li>Loading layout displayed while the password is being changed</li>
 * </ul>
 * </p>
 * <p>
 * After a successful change the login data is stored and the login screen is shown.
 * </p>
 */
public class ChangeUserPasswordViewController extends NetworkListenerViewController implements
        ChangeUserPasswordView {

    public View loadingView;
    public View layoutLoading;

    public View layoutScreen1;
    public View layoutScreen2;

    public TextInputLayout textInputLayoutPasswordFirst;
    public TextInputLayout
            textInputLayoutPasswordSecond;
    public EditText
            editTextRegisterPasswordFirst;
    public EditText
            editTextRegisterPasswordSecond;

    public ChangeUserPasswordPresenter changeUserPasswordPresenter;

    /**
     * Wired to the reset button by the view binding. Example: "abc" twice fails the four-character
     * minimum, and "abcd" with "abce" fails as a mismatch. "abcd" twice clears the errors and
     * starts the change.
     */
    public void onChangeUserPasswordClicked() {
        AppLogger.tree.log("onChangeUserPasswordClicked");
        changeUserPasswordPresenter.validateFields(editTextRegisterPasswordFirst.getText().toString(),
                editTextRegisterPasswordSecond.getText().toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reset_layout);

        configureToolbar(getString(R.string.settings_item_reset_password),
                getResources().getColor(R.color.white), getResources().getColor(R.color.lightBlue));
        setToolbarLeftButtonIcon(getResources().getDrawable(R.drawable.bosch_ic_back_arrow_white));

        changeUserPasswordPresenter = dependencyFactory.provideChangeUserPasswordPresenter();
        changeUserPasswordPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        changeUserPasswordPresenter.onLoadInitialInformation();
    }

    @Override
    public void showInitialLayout() {

        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so the presenter can call this from a use case callback thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layoutScreen1.setVisibility(View.GONE);
                layoutScreen2.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showLoading() {
        AppLogger.tree.log("showLoading");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.setVisibility(View.VISIBLE);
                layoutLoading.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void hideLoading() {
        AppLogger.tree.log("hideLoading");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // loadingView becomes INVISIBLE and keeps its space, while layoutLoading becomes
                // GONE and stops taking layout space.
                loadingView.setVisibility(View.INVISIBLE);
                layoutLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showError(Throwable ex) {
        ErrorHandler.processInSnackbar(ex, this);
    }

    @Override
    public void showErrorMinCharacters() {
        // The 4 passed into the message must match the minimum length checked in validateFields.
        // The second field's error is cleared so only one message shows.
        textInputLayoutPasswordFirst.setError(
                getString(R.string.register_field_min_length,
                        4));
        textInputLayoutPasswordSecond.setError("");
    }

    @Override
    public void showErrorMismatchCharacters() {
        textInputLayoutPasswordFirst.setError(
                getString(R.string.register_field_password_mismatch));
        textInputLayoutPasswordSecond.setError(
                getString(R.string.register_field_password_mismatch));
    }

    @Override
    public void showErrorInvalidPassword() {
        textInputLayoutPasswordFirst.setError(getString(R.string.register_field_password_invalid));
        textInputLayoutPasswordSecond.setError(getString(R.string.register_field_password_invalid));
    }

    @Override
    public void showCleanErrorMessages() {
        // validateFields calls this just before it starts the change, so old messages don't stay
        // on screen while loading.
        textInputLayoutPasswordFirst.setError("");
        textInputLayoutPasswordSecond.setError("");
    }

    @Override
    public void showNewUserPasswordSuccess() {
        AppLogger.tree.log("Change password Success- > " + "APPLICATION FLOW IS: %s",
                getApplicationFlow().toString());
        // Runs after the presenter has written the new password into the repository's login data
        // and reconfigured the provider, so the stored copy carries the new password.
        LoginUtils.storeLoginData(SharedPreferencesManager.getInst(getApplicationContext()),
                RepositoryPand.getInst().getLoginData());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                goToActivityAndClearStack(LoginViewController.class);
            }
        });
    }
}
