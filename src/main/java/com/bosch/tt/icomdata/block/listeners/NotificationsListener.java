/*
 * Success callback delivering the response, its request and the parsed Notifications; errors
 * arrive via onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.Notifications;
import com.bosch.tt.comprovider.Message;

public interface NotificationsListener extends BlockListener {
    void onSuccess(String response, Message request, Notifications notifications);
}
