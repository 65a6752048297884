package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.DHWCircuit;

import unnamed.Request;

/**
 * Success callback whose result is a DHWCircuit.
 */
public interface DHWCircuitListener extends BlockListener {
    void onSuccess(String clientId, Request request, DHWCircuit dhwCircuit);
}
