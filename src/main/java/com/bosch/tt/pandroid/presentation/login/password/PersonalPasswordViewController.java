/*
 * Activity hosting the password flow. It chooses the insert or repeat fragment from an intent
 * extra and acts both as the fragments' listener and as the presenter's view. Passwords from the
 * repeat fragment go to setPersonalPassword, and all others go to updatePersonalPassword. On
 * success it saves the login data to shared preferences and replaces the fragment container with a
 * success layout whose button clears the stack to the system screen. On error it shows a dialog
 * and restores the content. A reset needs confirmation before the presenter starts the reset
 * screen. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.bosch.tt.pandroid.presentation.login.password;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.SharedPreferencesManager;
import com.bosch.tt.pandroid.presentation.BaseBackViewController;
import com.bosch.tt.pandroid.presentation.ErrorHandler;
import com.bosch.tt.pandroid.presentation.reset.ResetPersonalPasswordViewController;
import com.bosch.tt.pandroid.presentation.system.SystemViewController;
import com.bosch.tt.pandroid.presentation.util.ApplicationFlow;
import com.bosch.tt.pandroid.presentation.util.LoginUtils;

import unnamed.AppLogger;

public class PersonalPasswordViewController extends BaseBackViewController implements PersonalPasswordInsertFragment.PersonalPasswordListener, PersonalPasswordView {

    public PersonalPasswordPresenter presenter;

    public PersonalPasswordInsertFragment contentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_password_layout);

        setToolbarLeftButtonIcon(getResources().getDrawable(R.drawable.bosch_ic_back_arrow_white));

        configureToolbar(getString(R.string.pairing_process_title), getResources().getColor(R.color.white), getResources().getColor(R.color.lightBlue));
        // The presenter is attached before any fragment is added, so it is ready when the
        // fragment's onFragmentCreated callback reaches it.
        presenter = dependencyFactory.providePersonalPasswordPresenter();
        presenter.attachView(this);

        AppLogger.instance.log("Personal password activity started");

        Bundle intentBundle = getIntent().getExtras();

        // The extra key is the upper-cased simple class name. true adds the insert fragment and
        // false adds the repeat fragment. Nothing is added when restoring state or when the extra
        // is absent. When restoring, contentFragment is taken from the container; otherwise it
        // stays null.
        if (savedInstanceState == null && intentBundle != null && intentBundle.containsKey(PersonalPasswordViewController.class.getSimpleName().toUpperCase())) {
            if (intentBundle.getBoolean(PersonalPasswordViewController.class.getSimpleName().toUpperCase())) {
                contentFragment = new PersonalPasswordInsertFragment();
            } else {
                contentFragment = new PersonalPasswordRepeatFragment();
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragmentContainer, contentFragment);
            transaction.commit();
        } else if (savedInstanceState != null && getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PersonalPasswordInsertFragment) {
            contentFragment = (PersonalPasswordInsertFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // The presenter is detached after super.onDestroy; later callbacks would find no view.
        presenter.detachView();
    }

    @Override
    public void onResetClicked() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.boschAlertDialogStyle);

        alertDialogBuilder.setTitle(getString(R.string.app_dialog_reset_warning_title));
        // The gateway ID is appended to the warning text, followed by "?".
        alertDialogBuilder.setMessage(getString(R.string.app_dialog_reset_warning_message) + " " + RepositoryPand.getInst().getLoginData().getGatewayID() + "?");

        alertDialogBuilder.setPositiveButton(getString(R.string.ok_label), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onResetClicked();
            }
        });

        alertDialogBuilder.setNegativeButton(getString(R.string.cancel_label), null);

        // runOnUiThread shows the dialog at once when already on the UI thread and posts it
        // otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialogBuilder.show();
            }
        });

    }

    @Override
    public void onSetPasswordSuccessful(String password){

        // Saves the repository's login data, which already holds the new password, before the UI
        // switches to the success layout.
        LoginUtils.storeLoginData(SharedPreferencesManager.getInst(getApplicationContext()), RepositoryPand.getInst().getLoginData());

        runOnUiThread(() -> {

            View insertPasswordView = PersonalPasswordViewController.this.findViewById(R.id.fragmentContainer);
            View successLayout = PersonalPasswordViewController.this.findViewById(R.id.pairing_success_layout);

            // Hides the whole fragment container instead of removing the fragment.
            insertPasswordView.setVisibility(View.GONE);
            successLayout.setVisibility(View.VISIBLE);

            View successButtonView = successLayout.findViewById(R.id.home_network_success_button);

            // The success button leaves for the system screen and clears the back stack, so Back
            // does not return here.
            successButtonView.setOnClickListener(v -> goToActivityAndClearStack(SystemViewController.class));

        });
    }

    @Override
    public void startResetProcess() {

        AppLogger.instance.log("Launching Reset Personal Password view controller");
        Bundle bundle = new Bundle();
        // The flow is passed as the string form of FLOW_DEFAULT under the upper-cased simple class
        // name as the key.
        bundle.putString(ApplicationFlow.class.getSimpleName().toUpperCase(), ApplicationFlow.FLOW_DEFAULT.toString());
        goToActivityBundled(ResetPersonalPasswordViewController.class, bundle);
    }

    @Override
    public void onApplyClicked(String password) {

        // Only the repeat fragment uses the set use case. The insert fragment and a null
        // contentFragment both take the login-based update.
        if (contentFragment instanceof PersonalPasswordRepeatFragment) {
            presenter.setPersonalPassword(password);
        } else {
            presenter.updatePersonalPassword(password);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The content is shown whatever the request or result code, for example on return from the
        // reset screen.
        showContent();
    }

    @Override
    public void onFragmentCreated() {
        // contentFragment is null when no fragment was added or restored in onCreate.
        if (contentFragment != null) {
            presenter.onPersonalPasswordReady();
        }
    }

    @Override
    public void showContent() {

        // Ends the loading state of the fragment when one is held; with no fragment nothing
        // happens.
        runOnUiThread(() -> {
            if (contentFragment != null) {
                contentFragment.showContent();
            }
        });

    }

    @Override
    public void showError(Throwable error) {

        runOnUiThread(() -> {

            // Shows the error dialog and then reveals the content, ending the loading state that
            // confirmPassword started.
            ErrorHandler.processInDialog(error, PersonalPasswordViewController.this);

            if (contentFragment != null) {
                contentFragment.showContent();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Back does not pop this activity; it redirects to the app's initial point, passing false.
        LoginUtils.redirectToAppInitialPoint(PersonalPasswordViewController.this, dependencyFactory.provideStorageManager(this), false);
    }
}
