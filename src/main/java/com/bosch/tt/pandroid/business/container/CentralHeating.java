/*
 * Central heating settings: the program data inherited from Program, plus a manual setpoint
 * measure and an operation mode value, each held in public fields with plain getters and setters.
 */
package com.bosch.tt.pandroid.business.container;

import com.bosch.tt.boschcontrols.model.Measure;

import unnamed.EnumMapper.EnumValue;

/**
 * Central heating setting general information.
 */
public class CentralHeating extends Program {

    public Measure manualSetpoint;

    public EnumValue operationMode;

    public Measure getManualSetpoint() {
        return manualSetpoint;
    }

    public EnumValue getOperationMode() {
        return operationMode;
    }

    public void setManualSetpoint(Measure manualSetpoint) {
        this.manualSetpoint = manualSetpoint;
    }

    public void setOperationMode(EnumValue operationMode) {
        this.operationMode = operationMode;
    }
}
