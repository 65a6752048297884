package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.Circuit;

import unnamed.Request;

/**
 * Success callback whose result is a Circuit.
 */
public interface CircuitListener extends BlockListener {
    void onSuccess(String clientId, Request request, Circuit circuit);
}
