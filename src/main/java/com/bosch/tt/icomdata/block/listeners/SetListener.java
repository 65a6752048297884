package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.comprovider.Message;

/**
 * Success carries no payload, only the client id and the request.
 */
public interface SetListener extends BlockListener {
    void onSuccess(String clientId, Message request);
}
