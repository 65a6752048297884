package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.FloatValue;

import unnamed.Request;

/**
 * Success callback whose result is a FloatValue.
 */
public interface FloatValueListener extends BlockListener {
    void onSuccess(String clientId, Request request, FloatValue floatValue);
}
