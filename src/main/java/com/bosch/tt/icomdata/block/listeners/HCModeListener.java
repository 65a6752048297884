/*
 * Success callback delivering the response, its request and the parsed HCMode; errors arrive via
 * onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.HCMode;
import com.bosch.tt.comprovider.Message;

public interface HCModeListener extends BlockListener {
    void onSuccess(String response, Message request, HCMode hcMode);
}
