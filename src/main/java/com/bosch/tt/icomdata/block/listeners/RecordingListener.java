package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.Recording;

import unnamed.Request;

/**
 * Success callback whose result is a Recording.
 */
public interface RecordingListener extends BlockListener {
    void onSuccess(String clientId, Request request, Recording recording);
}
