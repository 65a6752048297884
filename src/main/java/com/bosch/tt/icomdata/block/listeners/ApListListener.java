package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.ApList;

import unnamed.Request;

/**
 * Success callback whose result is an ApList.
 */
public interface ApListListener extends BlockListener {
    void onSuccess(String clientId, Request request, ApList apList);
}
