package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.ApProp;

import unnamed.Request;

/**
 * Success callback whose result is an ApProp.
 */
public interface ApPropListener extends BlockListener {
    void onSuccess(String clientId, Request request, ApProp apProp);
}
