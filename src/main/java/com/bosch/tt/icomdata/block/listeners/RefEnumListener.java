/*
 * Success callback delivering the response, its request and the parsed RefEnum; errors arrive via
 * onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.RefEnum;
import com.bosch.tt.comprovider.Message;

public interface RefEnumListener extends BlockListener {
    void onSuccess(String response, Message request, RefEnum refEnum);
}
