/*
 * Success callback delivering the response, its request and the parsed Circuit; errors arrive via
 * onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.Circuit;
import com.bosch.tt.comprovider.Message;

public interface CircuitListener extends BlockListener {
    void onSuccess(String response, Message request, Circuit circuit);
}
