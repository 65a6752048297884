package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.ExtraDHW;

import unnamed.Request;

/**
 * Success callback whose result is an ExtraDHW.
 */
public interface ExtraDHWListener extends BlockListener {
    void onSuccess(String clientId, Request request, ExtraDHW extraDHW);
}
