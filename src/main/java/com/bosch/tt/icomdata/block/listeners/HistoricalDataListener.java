package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.HistoricalData;

import unnamed.Request;

/**
 * Success callback whose result is a HistoricalData.
 */
public interface HistoricalDataListener extends BlockListener {
    void onSuccess(String clientId, Request request, HistoricalData historicalData);
}
