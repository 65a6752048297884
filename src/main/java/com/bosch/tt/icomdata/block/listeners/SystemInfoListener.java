/*
 * Success callback delivering the response, its request and the parsed SystemInfo; errors arrive
 * via onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.SystemInfo;
import com.bosch.tt.comprovider.Message;

public interface SystemInfoListener extends BlockListener {
    void onSuccess(String response, Message request, SystemInfo systemInfo);
}
