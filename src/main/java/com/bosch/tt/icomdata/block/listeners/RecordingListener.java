/*
 * Success callback delivering the response, its request and the parsed Recording; errors arrive
 * via onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.Recording;
import com.bosch.tt.comprovider.Message;

public interface RecordingListener extends BlockListener {
    void onSuccess(String response, Message request, Recording recording);
}
