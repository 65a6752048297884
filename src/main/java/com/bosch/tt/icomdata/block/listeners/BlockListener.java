package com.bosch.tt.icomdata.block.listeners;

import unnamed.Request;

/**
 * Shared error callback; every listener here adds its own typed onSuccess.
 */
public interface BlockListener {
    void onError(String clientId, Request request);
}
