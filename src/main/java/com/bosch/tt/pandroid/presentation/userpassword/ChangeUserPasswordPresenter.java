package com.bosch.tt.pandroid.presentation.userpassword;

import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetPersonalPassword;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.BasePresenter;

/**
 * Presenter used to make the operations needed when the user wants to change its password.
 * <p>
 * The operations made for a successful change are:
 * </p>
 * <ul>
 * <li>Execute the set personal password use case with the new password</li>
 * <li>Set the password in the login data object of the repository</li>
 * <li>Update the user configuration in the provider</li>
 * <li>Show the success in the layout</li>
 * </ul>
 */
public class ChangeUserPasswordPresenter extends BasePresenter<ChangeUserPasswordView> {

    public RepositoryPand repository;

    public UseCaseSetPersonalPassword useCaseSetPersonalPassword;

    public ChangeUserPasswordPresenter(RepositoryPand repository,
            UseCaseSetPersonalPassword setPersonalPasswordUseCase) {
        this.repository = repository;
        this.useCaseSetPersonalPassword = setPersonalPasswordUseCase;
    }

    /**
     * Called when the user has selected the Change password button.
     * <p>To make the operations needed to change the user's password this method will do the
     * following: </p>
     * <ul>
     *     <li>Show the loading view</li>
     *     <li>Call the executeUseCase method with the new password</li>
     * </ul>
     * <p>
     * SetUseCaseListener wraps the results of the use case provided, when it is notified of a
     * success the following operations are made:
     * <ul>
     *     <li>Set the new provided password in the LoginData object</li>
     *     <li>Configure the new user information in the provider</li>
     *     <li>Show the success in the view</li>
     * </ul>
     * On an error the loading view is hidden and the error is shown.
     * @param password The new user password.
     */
    public void onChangeUsePasswordSelected(String password) {
        getBaseView().showLoading();
        // The listener captures the password parameter, which therefore stays effectively final.
        useCaseSetPersonalPassword.executeUseCase(password, new SetUseCaseListener() {
            @Override
            public void onSetUseCaseSuccess() {
                // The repository's login data changes only after the use case reports success, and
                // the provider is then reconfigured with that updated data.
                repository.getLoginData().setUserPassword(password);
                repository.configureProvider(repository.getLoginData());
                // Loading is not hidden on success; the view navigates away instead.
                getBaseView().showNewUserPasswordSuccess();
            }

            @Override
            public void onUseCaseError(Throwable ex) {
                // Loading is hidden before the error is shown so the error is not covered.
                getBaseView().hideLoading();
                getBaseView().showError(ex);
            }
        });
    }

    /**
     * Loads the initial layout into the user password activity.
     */
    public void onLoadInitialInformation() {
        getBaseView().showInitialLayout();
    }

    /**
     * Both arguments must be non-null. Rules are checked in order and only the first failure is
     * reported. For example, "abc"/"abc" gives the minimum-length error, and "abcd"/"abce" gives
     * the mismatch error.
     */
    public void validateFields(CharSequence passwordToValidate, CharSequence passwordConfigToValidate) {

        if (passwordToValidate.length() < 4) {
            getBaseView().showErrorMinCharacters();
        } else if (!passwordToValidate.toString().equals(passwordConfigToValidate.toString())) {
            getBaseView().showErrorMismatchCharacters();
        } else if (!passwordToValidate.toString().isEmpty()) {
            // Field errors are cleared before the request starts.
            getBaseView().showCleanErrorMessages();
            onChangeUsePasswordSelected(passwordToValidate.toString());
        } else {
            getBaseView().showErrorInvalidPassword();
        }
    }
}
