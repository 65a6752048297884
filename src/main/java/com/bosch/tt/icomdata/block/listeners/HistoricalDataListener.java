/*
 * Success callback delivering the response, its request and the parsed HistoricalData; errors
 * arrive via onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.HistoricalData;
import com.bosch.tt.comprovider.Message;

public interface HistoricalDataListener extends BlockListener {
    void onSuccess(String response, Message request, HistoricalData historicalData);
}
