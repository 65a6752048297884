/*
 * Success callback delivering the response, its request and the parsed ApProp; errors arrive via
 * onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.ApProp;
import com.bosch.tt.comprovider.Message;

public interface ApPropListener extends BlockListener {
    void onSuccess(String response, Message request, ApProp apProp);
}
