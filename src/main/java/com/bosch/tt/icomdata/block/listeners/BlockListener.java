/*
 * Error callback shared by the block listeners; onError receives the response and the request that
 * failed.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.comprovider.Message;

public interface BlockListener {
    void onError(String response, Message request);
}
