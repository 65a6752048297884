package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.SwitchProgram;

import unnamed.Request;

/**
 * Success callback whose result is a SwitchProgram.
 */
public interface SwitchProgramListener extends BlockListener {
    void onSuccess(String clientId, Request request, SwitchProgram switchProgram);
}
