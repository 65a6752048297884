/*
 * Callbacks that the reset presenter drives: screen switching, field error states, loading, result
 * dialogs and the hand-off to the login screen after success.
 */
package com.bosch.tt.pandroid.presentation.reset;

import com.bosch.tt.pandroid.presentation.BaseView;

public interface ResetPersonalPasswordView extends BaseView{

  void showResetScreen1();

  void showResetScreen2();

  void showCleanErrorMessages();

  void showErrorMinCharacters();

  void showErrorInvalidPassword();

  void showErrorMismatchCharacters();

  void showLoading();

  void hideLoading();

  void showGatewayNotReachable();

  void showPersonalPasswordResetError();

  /**
   * The presenter calls this to continue the flow, and the implementation answers by submitting
   * the new password.
   */
  void showPersonalPasswordResetSuccess();

  void onPersonalPasswordChangedWithSuccess();

  void showErrorGatewayNotInNetwork();

  void showWaitingScreen();

  void showResetNow();
}
