package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.HCMode;

import unnamed.Request;

/**
 * Success callback whose result is an HCMode.
 */
public interface HCModeListener extends BlockListener {
    void onSuccess(String clientId, Request request, HCMode hcMode);
}
