/*
 * Forwards each About screen event straight to the attached AboutView with no logic of its own, so
 * attachView must run before any of these methods reach getBaseView.
 */
package com.bosch.tt.pandroid.presentation.about;

import com.bosch.tt.pandroid.presentation.BasePresenter;

public class AboutPresenter extends BasePresenter<AboutView> {

    //region Constructor
    public AboutPresenter() {
    }
    //endregion

    //region onPresenter events
    public void onLoadInitialInformation() {
        getBaseView().showInitialInformation();
    }

    public void onTermsSelected() {
        getBaseView().showTermsOfUse();
    }

    public void onPrivacyStatementSelected() {
        getBaseView().showPrivacyStatement();
    }
    //endregion
}
