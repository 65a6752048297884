package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.RefEnum;

import unnamed.Request;

/**
 * Success callback whose result is a RefEnum.
 */
public interface RefEnumListener extends BlockListener {
    void onSuccess(String clientId, Request request, RefEnum refEnum);
}
