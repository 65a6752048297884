/*
 * Success callback delivering the response, its request and the parsed CANHolidayMode; errors
 * arrive via onError.
 */
package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.CANHolidayMode;
import com.bosch.tt.comprovider.Message;

public interface CANHolidayModeListener  extends BlockListener{
    void onSuccess(String response, Message request, CANHolidayMode canHolidayMode);
}
