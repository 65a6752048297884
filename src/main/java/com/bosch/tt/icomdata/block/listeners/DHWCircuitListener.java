/*
 * Success callback delivering the response, its request and the parsed DHWCircuit; errors arrive
 * via onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.DHWCircuit;
import com.bosch.tt.comprovider.Message;

public interface DHWCircuitListener extends BlockListener {
    void onSuccess(String response, Message request, DHWCircuit dhwCircuit);
}
