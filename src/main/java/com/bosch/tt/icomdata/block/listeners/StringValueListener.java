/*
 * Success callback delivering the response, its request and the parsed StringValue; errors arrive
 * via onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.StringValue;
import com.bosch.tt.comprovider.Message;

public interface StringValueListener extends BlockListener {
    void onSuccess(String response, Message request, StringValue stringValue);
}
