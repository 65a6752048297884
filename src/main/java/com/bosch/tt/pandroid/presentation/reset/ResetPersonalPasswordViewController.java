/*
 * Activity that shows the reset screens and passes user actions to ResetPersonalPasswordPresenter,
 * which it gets from the dependency factory and attaches in onCreate. Every resume goes back to
 * screen 1. Next opens a circular progress popup, and when its timer ends screen 2 appears; Now
 * sends both password fields for validation. Presenter callbacks switch layouts, set field errors
 * or show dialogs, and each dialog's retry restarts at loadResetConfiguration. On final success
 * the login data is stored and the login screen opens with the back stack cleared.
 */
package com.bosch.tt.pandroid.presentation.reset;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.SharedPreferencesManager;
import com.bosch.tt.pandroid.presentation.BaseBackViewController;
import com.bosch.tt.pandroid.presentation.ErrorHandler;
import com.bosch.tt.pandroid.presentation.login.LoginViewController;
import com.bosch.tt.pandroid.presentation.util.LoginUtils;
import com.bosch.tt.pandroid.presentation.view.BoschCircularProgressPopup;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AlertDialog;
import unnamed.AppLogger;
import unnamed.ErrorDialogListener;

public class ResetPersonalPasswordViewController extends BaseBackViewController
    implements ResetPersonalPasswordView, BoschCircularProgressPopup.BoschCircularProgressListener {

  public View loadingView;
  public View layoutLoading;

  public View layoutScreen1;

  public View layoutScreen2;

  public TextInputLayout textInputLayoutPasswordFirst;
  public TextInputLayout textInputLayoutPasswordSecond;

  public EditText editTextRegisterPasswordFirst;
  public EditText editTextRegisterPasswordSecond;

  public ResetPersonalPasswordPresenter presenter;
  public BoschCircularProgressPopup progressPopup;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reset_layout);

    configureToolbar(getString(R.string.app_option_reset_password),
        getResources().getColor(R.color.white),
        getResources().getColor(R.color.lightBlue));
    setToolbarLeftButtonIcon(getResources().getDrawable(R.drawable.bosch_ic_back_arrow_white));

    // The presenter must be attached before onResume, which at once calls loadInitialInformation
    // and so uses the attached view.
    presenter = dependencyFactory.provideResetPersonalPasswordPresenter();
    presenter.attachView(this);
  }

  @Override
  public void onPersonalPasswordChangedWithSuccess() {

    AppLogger.log.info("RESET SUCCESSFUL - > APPLICATION FLOW IS: %s", getApplicationFlow()
        .toString());

    // Persists the repository's login data, which the presenter has just updated with the new
    // password.
    LoginUtils.storeLoginData(SharedPreferencesManager.getInst(getApplicationContext()),
        RepositoryPand.getInst().getLoginData());

    runOnUiThread(() -> goToActivityAndClearStack(LoginViewController.class));
  }

  public void onResetPasswordNextClicked() {
    AppLogger.log.info("onResetPasswordNextClicked");
    presenter.onResetNextSelected();
  }

  public void onResetPasswordNowClicked() {
    AppLogger.log.info("onResetPasswordNowClicked");
    presenter.validateFields(editTextRegisterPasswordFirst.getText().toString(),
        editTextRegisterPasswordSecond.getText().toString());

  }

  @Override
  public void onResume() {
    super.onResume();
    // Each resume resets the visible layout to screen 1.
    presenter.loadInitialInformation();
  }

  @Override
  public void showResetScreen1() {
    // Visibility changes are posted through runOnUiThread because the presenter may call these
    // from its listener callbacks rather than from a click.
    runOnUiThread(() -> {
      layoutScreen2.setVisibility(View.GONE);
      layoutScreen1.setVisibility(View.VISIBLE);
    });

  }

  @Override
  public void showResetScreen2() {
    runOnUiThread(() -> {
      layoutScreen1.setVisibility(View.GONE);
      layoutScreen2.setVisibility(View.VISIBLE);
    });

  }

  @Override
  public void showCleanErrorMessages() {
    // Empty strings clear the errors. These error setters are not posted through runOnUiThread;
    // they are reached from validateFields on the click path.
    textInputLayoutPasswordFirst.setError("");
    textInputLayoutPasswordSecond.setError("");
  }

  @Override
  public void showErrorMinCharacters() {
    // This 4 is only the number shown in the message; the check itself uses the 4 in the
    // presenter's validateFields.
    textInputLayoutPasswordFirst.setError(
        getString(R.string.register_field_min_length, 4));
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
    textInputLayoutPasswordFirst.setError(
        getString(R.string.register_field_password_invalid));
    textInputLayoutPasswordSecond.setError(
        getString(R.string.register_field_password_invalid));
  }

  @Override
  public void showLoading() {
    AppLogger.log.info("showLoading");
    runOnUiThread(() -> {
      loadingView.setVisibility(View.VISIBLE);
      layoutLoading.setVisibility(View.VISIBLE);
    });
  }

  @Override
  public void hideLoading() {
    AppLogger.log.info("hideLoading");
    runOnUiThread(() -> {
      loadingView.setVisibility(View.INVISIBLE);
      layoutLoading.setVisibility(View.GONE);
    });
  }

  @Override
  public void showGatewayNotReachable() {
    AppLogger.log.info("Gateway Not Reachable");

    // The dialog cannot be cancelled by tapping outside it. Close only dismisses it, while Retry
    // restarts at gateway discovery. The dialog is built on the calling thread, and only show is
    // posted.
    final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.boschAlertDialogStyle);
    alertBuilder.setTitle(getString(R.string.reset_password_error_gateway_not_reachable_title));
    alertBuilder.setMessage(getString(R.string.reset_password_error_gateway_not_reachable_description));
    alertBuilder.setCancelable(false);
    alertBuilder.setNegativeButton(getString(R.string.reset_password_button_close_title), null);
    alertBuilder.setPositiveButton(getString(R.string.reset_retry_personal_password), (dialog, id) -> {
      presenter.loadResetConfiguration();
    });

    runOnUiThread(() -> {
      alertBuilder.show();
    });
  }

  @Override
  public void onTimerFinish() {
    presenter.onResetTimerFinished();
  }

  /**
   * Reached when setting the new password fails.
   */
  @Override
  public void showError(Throwable throwable) {
      ErrorHandler.processInDialog(throwable, this, new ErrorDialogListener(){

    });
  }

  @Override
  public void showPersonalPasswordResetError() {
    AppLogger.log.info("show Personal Password Reset Error");

    final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.boschAlertDialogStyle);
    alertBuilder.setTitle(getString(R.string.reset_personal_password_error_not_in_gateway_network));
    alertBuilder.setMessage(getString(R.string.reset_retry_personal_password_description));
    alertBuilder.setCancelable(false);
    alertBuilder.setNegativeButton(getString(R.string.reset_password_button_close_title), null);
    alertBuilder.setPositiveButton(getString(R.string.reset_retry_personal_password),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int id) {
            presenter.loadResetConfiguration();
          }
        });

    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        alertBuilder.show();
      }
    });
  }

  @Override
  public void onBackPressed(){
    // The popup exists only after Next was pressed, and it is closed before the screen is left.
    if(progressPopup != null){
      progressPopup.closeProgress();
    }
    super.onBackPressed();
    // After the default back handling finishes this activity, the user is redirected to the app's
    // starting point.
    LoginUtils.redirectToAppInitialPoint(this, SharedPreferencesManager.getInst(getApplicationContext()), false);
  }

  @Override
  public void showPersonalPasswordResetSuccess() {
    AppLogger.log.info("show Personal Password Reset Success");

    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Reads the first field at this moment; validateFields already required it to equal the
        // second.
        presenter.onPersonalPasswordResetWithSuccess(editTextRegisterPasswordFirst.getText().toString());
      }
    });
  }

  @Override
  public void showErrorGatewayNotInNetwork() {
    AppLogger.log.info("Showing Error Gateway is not in the current network");

    final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.boschAlertDialogStyle);
    alertBuilder.setTitle(getString(R.string.reset_personal_password_error_not_in_gateway_network));
    alertBuilder.setMessage(getString(R.string.reset_retry_personal_password_description_not_in_gateway_network));
    alertBuilder.setCancelable(false);
    alertBuilder.setNegativeButton(getString(R.string.reset_password_button_close_title), null);
    alertBuilder.setPositiveButton(getString(R.string.reset_retry_personal_password),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int id) {
            presenter.loadResetConfiguration();
          }
    });

    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Loading is also hidden here because gateway-discovery failures come straight to this
        // dialog without a hideLoading call.
        hideLoading();
        alertBuilder.show();
      }
    });
  }

  @Override
  public void showWaitingScreen() {
    // This screen is the popup's listener, and its onTimerFinish leads to screen 2.
    progressPopup =
        new BoschCircularProgressPopup.Builder(getString(R.string.circular_popup_view_text),
            35, this)
            .build();

    // The popup is kept in progressPopup so that onBackPressed can close it.
    progressPopup.show(getSupportFragmentManager(), "1234");
  }

  @Override
  public void showResetNow() {
    presenter.loadResetConfiguration();
  }
}
