/*
 * Forwards the initial-load request straight to the attached view, with no data of its own.
 */
package com.bosch.tt.pandroid.presentation.notification;

import com.bosch.tt.pandroid.presentation.BasePresenter;

public class NotificationPresenter extends BasePresenter<NotificationView> {
   public void onLoadInitialInformation() {
      getBaseView().showInitialInformation();
   }
}
