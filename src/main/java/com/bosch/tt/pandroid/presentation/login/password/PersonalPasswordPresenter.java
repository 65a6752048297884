/*
 * Drives the password screen for a PersonalPasswordView. setPersonalPassword sends a new password
 * through the set use case and, only on success, stores it in the repository's login data and
 * reconfigures the provider. updatePersonalPassword stores the password first and then runs a
 * login with it. Both report success through onSetPasswordSuccessful with the password and report
 * errors through showError. A view must be attached before these run, since every callback goes to
 * getBaseView().
 */
package com.bosch.tt.pandroid.presentation.login.password;

import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.usecase.UseCaseLogin;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetPersonalPassword;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.BasePresenter;

public class PersonalPasswordPresenter extends BasePresenter<PersonalPasswordView> {

    public UseCaseSetPersonalPassword setPersonalPasswordUseCase;

    public UseCaseLogin loginUseCase;

    public RepositoryPand repository;

    public PersonalPasswordPresenter(RepositoryPand repository, UseCaseLogin loginUseCase, UseCaseSetPersonalPassword setPersonalPasswordUseCase) {
        this.repository = repository;
        this.loginUseCase = loginUseCase;
        this.setPersonalPasswordUseCase = setPersonalPasswordUseCase;
    }

    public void onPersonalPasswordReady() {
        getBaseView().showContent();
    }

    public void setPersonalPassword(final String password) {

        setPersonalPasswordUseCase.executeUseCase(password, new SetUseCaseListener() {

            @Override
            public void onSetUseCaseSuccess() {
                // The password is written to the login data only after the set use case succeeds,
                // and the provider is then reconfigured from that updated data.
                repository.getLoginData().setUserPassword(password);
                repository.configureProvider(repository.getLoginData());
                getBaseView().onSetPasswordSuccessful(password);
            }

            @Override
            public void onUseCaseError(Throwable error) {
                getBaseView().showError(error);
            }
        });
    }

    public void updatePersonalPassword(final String password) {
        // The password and provider are updated before the login runs, so they keep the new
        // password even if the login fails.
        repository.getLoginData().setUserPassword(password);
        repository.configureProvider(repository.getLoginData());
        // The login gets no input of its own.
        loginUseCase.executeUseCase(null, new UseCaseLogin.LoginListener() {

            @Override
            public void onLoginSuccess() {
                getBaseView().onSetPasswordSuccessful(password);
            }

            @Override
            public void onUseCaseError(Throwable error) {
                getBaseView().showError(error);
            }
        });
    }

    public void onResetClicked() {
        getBaseView().startResetProcess();
    }

}
