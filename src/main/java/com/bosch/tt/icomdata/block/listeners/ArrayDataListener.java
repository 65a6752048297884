package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.ArrayData;

import unnamed.Request;

/**
 * Success callback whose result is an ArrayData.
 */
public interface ArrayDataListener extends BlockListener {
    void onSuccess(String clientId, Request request, ArrayData arrayData);
}
