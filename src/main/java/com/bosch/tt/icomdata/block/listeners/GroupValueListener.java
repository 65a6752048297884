package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.GroupValue;

import unnamed.Request;

/**
 * Success callback whose result is a GroupValue.
 */
public interface GroupValueListener extends BlockListener {
    void onSuccess(String clientId, Request request, GroupValue groupValue);
}
