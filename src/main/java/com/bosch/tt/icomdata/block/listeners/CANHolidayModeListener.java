package com.bosch.tt.icomdata.block.listeners;

import com.bosch.tt.icomdata.block.CANHolidayMode;

import unnamed.Request;

/**
 * Success callback whose result is a CANHolidayMode.
 */
public interface CANHolidayModeListener  extends BlockListener{
    void onSuccess(String clientId, Request request, CANHolidayMode canHolidayMode);
}
