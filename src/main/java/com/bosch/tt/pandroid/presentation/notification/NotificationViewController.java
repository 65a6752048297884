/*
 * Notification screen that inherits connectivity watching from its parent. It sets its layout and
 * a titled toolbar, and creates its own presenter directly rather than through the dependency
 * factory. Both view callbacks have empty bodies, so nothing is shown or reported from here.
 */
package com.bosch.tt.pandroid.presentation.notification;

import android.os.Bundle;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;

import unnamed.AppLogger;

public class NotificationViewController extends NetworkListenerViewController implements NotificationView{
   public NotificationPresenter notificationPresenter;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Initialisation
      super.onCreate(savedInstanceState);

      AppLogger.TREE.debug("Creating Notification Activity");

      setContentView(R.layout.activity_notification_layout);

      configureToolbar(getString(R.string.app_option_notification));
      // This presenter is separate from the inherited network presenter field, which the parent
      // onCreate has already set.
      notificationPresenter = new NotificationPresenter();
      notificationPresenter.attachView(this);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();

      notificationPresenter.detachView();
   }

   @Override
   public void showInitialInformation() {

   }

   @Override
   public void showError(Throwable throwable) {

   }
}
