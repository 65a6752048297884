/*
 * Success callback delivering the response, its request and the parsed SwitchProgram; errors
 * arrive via onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.SwitchProgram;
import com.bosch.tt.comprovider.Message;

public interface SwitchProgramListener extends BlockListener {
    void onSuccess(String response, Message request, SwitchProgram switchProgram);
}
