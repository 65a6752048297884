package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.comprovider.Message;

/**
 * Success carries no payload, only the response and the request.
 */
public interface SetListener extends BlockListener {
    void onSuccess(String response, Message request);
}
