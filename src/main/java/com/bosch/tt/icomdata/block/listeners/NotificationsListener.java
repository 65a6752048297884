package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.Notifications;

import unnamed.Request;

/**
 * Success callback whose result is a Notifications.
 */
public interface NotificationsListener extends BlockListener {
    void onSuccess(String clientId, Request request, Notifications notifications);
}
