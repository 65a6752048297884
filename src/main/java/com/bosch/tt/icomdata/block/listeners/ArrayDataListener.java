/*
 * Success callback delivering the response, its request and the parsed ArrayData; errors arrive
 * via onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.ArrayData;
import com.bosch.tt.comprovider.Message;

public interface ArrayDataListener extends BlockListener {
    void onSuccess(String response, Message request, ArrayData arrayData);
}
