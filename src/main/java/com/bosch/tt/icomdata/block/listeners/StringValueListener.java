package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.StringValue;

import unnamed.Request;

/**
 * Success callback whose result is a StringValue.
 */
public interface StringValueListener extends BlockListener {
    void onSuccess(String clientId, Request request, StringValue stringValue);
}
