/*
 * Success callback delivering the response, its request and the parsed ExtraDHW; errors arrive via
 * onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.ExtraDHW;
import com.bosch.tt.comprovider.Message;

public interface ExtraDHWListener extends BlockListener {
    void onSuccess(String response, Message request, ExtraDHW extraDHW);
}
