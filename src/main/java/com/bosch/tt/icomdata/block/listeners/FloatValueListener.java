/*
 * Success callback delivering the response, its request and the parsed FloatValue; errors arrive
 * via onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.FloatValue;
import com.bosch.tt.comprovider.Message;

public interface FloatValueListener extends BlockListener {
    void onSuccess(String response, Message request, FloatValue floatValue);
}
