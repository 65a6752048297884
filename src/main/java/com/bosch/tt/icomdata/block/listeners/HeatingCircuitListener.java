package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.HeatingCircuit;

import unnamed.Request;

/**
 * Success callback whose result is a HeatingCircuit.
 */
public interface HeatingCircuitListener extends BlockListener {
    void onSuccess(String clientId, Request request, HeatingCircuit heatingCircuit);
}
