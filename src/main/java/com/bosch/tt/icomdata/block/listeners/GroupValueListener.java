/*
 * Success callback delivering the response, its request and the parsed GroupValue; errors arrive
 * via onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.GroupValue;
import com.bosch.tt.comprovider.Message;

public interface GroupValueListener extends BlockListener {
    void onSuccess(String response, Message request, GroupValue groupValue);
}
