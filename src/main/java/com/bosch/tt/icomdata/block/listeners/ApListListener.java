/*
 * Success callback delivering the response, its request and the parsed ApList; errors arrive via
 * onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.ApList;
import com.bosch.tt.comprovider.Message;

public interface ApListListener extends BlockListener {
    void onSuccess(String response, Message request, ApList apList);
}
