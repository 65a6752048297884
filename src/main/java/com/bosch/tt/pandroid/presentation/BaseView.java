package com.bosch.tt.pandroid.presentation;

/**
 * Base of every screen's view interface; a presenter reports its errors through it.
 */
public interface BaseView {

    /**
     * Shows the error to the user.
     *
     * @param throwable - the error to show
     */
    void showError(Throwable throwable);
}
