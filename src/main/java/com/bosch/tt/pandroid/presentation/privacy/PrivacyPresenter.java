package com.bosch.tt.pandroid.presentation.privacy;

import com.bosch.tt.pandroid.presentation.BasePresenter;

/**
 * Has no dependencies; it only forwards the privacy statement request to the view.
 */
public class PrivacyPresenter extends BasePresenter<PrivacyView> {
   public PrivacyPresenter() {
   }

   /**
    * Manage the event to load the privacy statement page.
    */
   public void onPrivacyStatementSelected() {
      getBaseView().showPrivacyStatement();
   }
}
