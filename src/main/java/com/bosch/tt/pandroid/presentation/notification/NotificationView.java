/*
 * Callback the notification presenter uses to fill the screen.
 */
package com.bosch.tt.pandroid.presentation.notification;

import com.bosch.tt.pandroid.presentation.BaseView;

public interface NotificationView extends BaseView {
   public void showInitialInformation();
}
