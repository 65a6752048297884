/*
 * Success callback delivering the response, its request and the parsed HeatingCircuit; errors
 * arrive via onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.HeatingCircuit;
import com.bosch.tt.comprovider.Message;

public interface HeatingCircuitListener extends BlockListener {
    void onSuccess(String response, Message request, HeatingCircuit heatingCircuit);
}
