package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.SystemInfo;

import unnamed.Request;

/**
 * Success callback whose result is a SystemInfo.
 */
public interface SystemInfoListener extends BlockListener {
    void onSuccess(String clientId, Request request, SystemInfo systemInfo);
}
