/*
 * Drives the personal-password reset flow for the stored gateway. The view starts on screen 1.
 * Next shows a waiting popup, and when its timer ends the view shows screen 2, where
 * validateFields checks both password fields. A valid entry starts a chain in which each step runs
 * only from the previous step's success callback: gateway discovery (loadResetConfiguration), a
 * login check (checkGatewayConfiguration), the reset request (setResetUserPassword), then the
 * new-password request (onPersonalPasswordResetWithSuccess). All steps read the gateway id from
 * the repository's login data.
 */
package com.bosch.tt.pandroid.presentation.reset;

import com.bosch.tt.comprovider.MessageListener;
import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.business.usecase.UseCaseLogin;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetPersonalPassword;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetResetUserPassword;
import com.bosch.tt.pandroid.data.ComLibGateways;
import com.bosch.tt.pandroid.data.Gateway;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.BasePresenter;
import com.bosch.tt.pandroid.presentation.util.JSONUtils;

import unnamed.AppLogger;

public class ResetPersonalPasswordPresenter extends BasePresenter<ResetPersonalPasswordView> {

  public RepositoryPand repository;

  public UseCaseLogin loginUseCase;

  public UseCaseSetResetUserPassword setResetUserPasswordUseCase;

  public UseCaseSetPersonalPassword setPersonalPasswordUseCase;


  public ResetPersonalPasswordPresenter(RepositoryPand repository,
      UseCaseLogin loginUseCase,
      UseCaseSetResetUserPassword setResetUserPasswordUseCase,
      UseCaseSetPersonalPassword setPersonalPasswordUseCase) {
    this.repository = repository;
    this.loginUseCase = loginUseCase;
    this.setResetUserPasswordUseCase = setResetUserPasswordUseCase;
    this.setPersonalPasswordUseCase = setPersonalPasswordUseCase;
  }

  public void loadInitialInformation() {
    getBaseView().showResetScreen1();
  }

  public void loadResetConfiguration() {

    getBaseView().showLoading();

    repository.getRequestServicePand().getProvider().getAvailableGateways(new MessageListener() {
      @Override
      public void onSuccess(String gateways) {

        AppLogger.log.info("Reset - onSuccess MDNS - %s", gateways);
        ComLibGateways comLibGateways = JSONUtils.parseAvailableGateways(gateways);

        // A null parse result, a null list or an empty list all count as the gateway not being on
        // this network.
        if (comLibGateways != null && comLibGateways.getGateways() != null
            && !comLibGateways.getGateways().isEmpty()) {

          AppLogger.log.info("MDNS Gateway list is not empty");

          boolean isLoginGatewayPresent = false;

          // Matches by id against the stored login gateway id. For example, with discovered ids
          // "A" and "B" and stored id "B", the loop stops at "B" and the flow moves on to the
          // login check.
          for (Gateway gateway : comLibGateways.getGateways()) {
            if (gateway.getId().equals(repository.getLoginData().getGatewayID())) {
              isLoginGatewayPresent = true;
              break;
            }
          }

          if (!isLoginGatewayPresent) {
            AppLogger.log.info("We could not find our gateway in the MDNS information");

            getBaseView().showErrorGatewayNotInNetwork();

          } else {
            AppLogger.log.info("We found our gateway in MDNS");
            checkGatewayConfiguration();
          }
        } else {
          AppLogger.log.info("Reset - onError MDNS - %s", gateways);

          getBaseView().showErrorGatewayNotInNetwork();
        }

      }

      @Override
      public void onError(String gateways) {
        // Without gateway information the same error screen is shown
        getBaseView().showErrorGatewayNotInNetwork();
      }
    });
  }

  public final void checkGatewayConfiguration() {
    AppLogger.log.info("checkGatewayConfiguration - REQUEST GET UUID");

    // The login runs with a null argument, and its result only decides whether the reset request
    // is sent.
    loginUseCase.executeUseCase(null, new UseCaseLogin.LoginListener() {
      @Override
      public void onLoginSuccess() {
        AppLogger.log.info("checkGatewayConfiguration - REQUEST GET UUID SUCCESS");

        // GET UUID FROM REPOSITORY
        setResetUserPassword(repository.getLoginData().getGatewayID());


      }

      @Override
      public void onUseCaseError(Throwable throwable) {
        AppLogger.log.error("checkGatewayConfiguration - REQUEST GET UUID ERROR");

        // A login rejected as ERROR_GET_LOGIN_INVALID_PASSWORD is handled like a success and still
        // sends the reset request. Any other error ends loading and shows the not-reachable
        // dialog, whose retry restarts at loadResetConfiguration.
        if (throwable instanceof PandError && ((PandError) throwable).getType()
            == PandErrorType.ERROR_GET_LOGIN_INVALID_PASSWORD) {
          setResetUserPassword(repository.getLoginData().getGatewayID());
        } else {
          getBaseView().hideLoading();

          getBaseView().showGatewayNotReachable();
        }
      }
    });
  }

  /**
   * Does nothing when no view is attached; onResetTimerFinished has the same guard.
   */
  public void onResetNextSelected() {
    if (isViewAttached()) {
      getBaseView().showWaitingScreen();
    }
  }

  public void onResetTimerFinished() {
    if (isViewAttached()) {
      getBaseView().showResetScreen2();
    }
  }

  /**
   * The rules run in order and stop at the first hit. "abc" fails the 4-character minimum, "abcd"
   * with "abce" is a mismatch, and "abcd" with "abcd" clears the errors and calls showResetNow,
   * which starts gateway discovery. The 4 must match the number shown in the view's min-length
   * message.
   */
  public void validateFields(CharSequence fieldPassword, CharSequence fieldPasswordConfirmation) {
    if (fieldPassword.length() < 4) {
      getBaseView().showErrorMinCharacters();
    } else if (!fieldPassword.toString().equals(fieldPasswordConfirmation.toString())) {
      getBaseView().showErrorMismatchCharacters();
    } else if (!fieldPassword.toString().isEmpty()) {
      getBaseView().showCleanErrorMessages();
      getBaseView().showResetNow();
    } else {
      getBaseView().showErrorInvalidPassword();
    }
  }

  public void onPersonalPasswordResetWithSuccess(final CharSequence characterSequence) {

    AppLogger.log.info(
        "onPersonalPasswordResetWithSuccess - REQUEST SET UseCaseSetPersonalPassword NEW PASS");

    AppLogger.log.info("LoginData Repository");

    // The new password goes to the gateway first, and the login data changes only on success, so a
    // failure leaves its password as it was.
    setPersonalPasswordUseCase.executeUseCase(characterSequence.toString(), new SetUseCaseListener() {
      @Override
      public void onSetUseCaseSuccess() {
        AppLogger.log.info(
            "onPersonalPasswordResetWithSuccess - REQUEST SET UseCaseSetPersonalPassword Success");

        // The login data must hold the new password before the view's success handler persists the
        // repository's login data and opens the login screen.
        repository.getLoginData().setUserPassword(characterSequence.toString());

        // re-configure the provider with the new user password
        repository.configureProvider(repository.getLoginData());

        getBaseView().onPersonalPasswordChangedWithSuccess();
      }

      @Override
      public void onUseCaseError(Throwable throwable) {
        AppLogger.log.error(
            "onPersonalPasswordResetWithSuccess - REQUEST SET UseCaseSetPersonalPassword Error");

        getBaseView().showError(throwable);
      }
    });
  }

  /**
   * Callers pass the login data's gateway id as uuid.
   */
  public final void setResetUserPassword(String uuid) {

    AppLogger.log.info("checkGatewayConfiguration - REQUEST SET resetUserPwd");

    setResetUserPasswordUseCase.executeUseCase(uuid, new SetUseCaseListener() {

      @Override
      public void onSetUseCaseSuccess() {

        AppLogger.log.info("checkGatewayConfiguration - REQUEST SET resetUserPwd SUCCESS");

        AppLogger.log.info("isResetModeActive Success gateway reset mode is active");

        // Set the provider with an empty user password.
        repository.setComProviderWithEmptyPassword(repository.getLoginData());

        AppLogger.log.info("onSetNewPersonalPasswordAfterReset UserPassword");

        // Loading ends here. showPersonalPasswordResetSuccess shows no result; instead it makes
        // the view call onPersonalPasswordResetWithSuccess with the first password field, which
        // continues the flow.
        getBaseView().hideLoading();

        getBaseView().showPersonalPasswordResetSuccess();
      }

      @Override
      public void onUseCaseError(Throwable throwable) {
        AppLogger.log.error("checkGatewayConfiguration - REQUEST SET resetUserPwd ERROR");

        AppLogger.log.info("isResetModeActive onUseCaseError %s", throwable.getMessage());

        // A failed reset request shows a dialog whose retry starts again from gateway discovery.
        getBaseView().hideLoading();
        getBaseView().showPersonalPasswordResetError();
      }
    });
  }
}
