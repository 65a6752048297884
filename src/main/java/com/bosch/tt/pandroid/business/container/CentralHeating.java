package com.bosch.tt.pandroid.business.container;

import unnamed.EnumMapper.EnumValue;
import unnamed.HotWaterSetpoint;

/**
 * Central heating setting general information.
 */
public class CentralHeating extends Program {

    /**
     * Adds a manual setpoint and an operation mode to the program settings; Program.clone does not
     * copy either field.
     */
    public HotWaterSetpoint manualSetpoint;

    public EnumValue operationMode;

    public HotWaterSetpoint getManualSetpoint() {
        return manualSetpoint;
    }

    public EnumValue getOperationMode() {
        return operationMode;
    }

    public void setManualSetpoint(HotWaterSetpoint manualSetpoint) {
        this.manualSetpoint = manualSetpoint;
    }

    public void setOperationMode(EnumValue operationMode) {
        this.operationMode = operationMode;
    }
}
