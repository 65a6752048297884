package com.bosch.tt.icomdata.block.listeners;

import unnamed.Request;

/**
 * Success carries no payload, only the client id and the request.
 */
public interface SetListener extends BlockListener {
    void onSuccess(String clientId, Request request);
}
