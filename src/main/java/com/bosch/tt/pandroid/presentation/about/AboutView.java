package com.bosch.tt.pandroid.presentation.about;

import com.bosch.tt.pandroid.presentation.BaseView;

/**
 * View interface for UI handling when using the
 * {@link AboutViewController}
 * and
 * {@link AboutPresenter}
 */
public interface AboutView extends BaseView {

    /**
     * Fills the fixed content of the screen, such as the app version label.
     */
    void showInitialInformation();

    void showTermsOfUse();

    void showPrivacyStatement();

}
