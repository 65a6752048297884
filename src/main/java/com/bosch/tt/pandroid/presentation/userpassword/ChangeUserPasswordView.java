package com.bosch.tt.pandroid.presentation.userpassword;

import com.bosch.tt.pandroid.presentation.BaseView;

/**
 * Interface for userPassword view operations.
 */
public interface ChangeUserPasswordView extends BaseView {

    /**
     * Loads the initial layout into the view.
     */
    void showInitialLayout();

    /**
     * Called when the user has provided a valid password and click the "Change password" button.
     * <p>
     * At this time a loading progress is displayed into the user password view.
     * </p>
     */
    void showLoading();

    /**
     * Called when changing the password failed.
     * <p>
     * At this time the loading progress is no longer needed to be displayed into user password
     * activity.
     * </p>
     */
    void hideLoading();

    /**
     * Called when the provided password is shorter than the minimum length.
     */
    void showErrorMinCharacters();

    /**
     * Called when the two entries differ; both fields show the mismatch text.
     */
    void showErrorMismatchCharacters();

    void showErrorInvalidPassword();

    /**
     * Clears the error text of both fields before the change request.
     */
    void showCleanErrorMessages();

    /**
     * Called after the use case succeeded and the repository login data already holds the new
     * password.
     */
    void showNewUserPasswordSuccess();
}
