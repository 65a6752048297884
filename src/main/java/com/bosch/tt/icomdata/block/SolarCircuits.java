/*
 * Solar-circuit block built from a reference enumeration. It holds a status string plus collector
 * temperature, solar yield and pump modulation values. These fields are not filled by the
 * constructor and stay null until their setters assign them.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.RefEnumTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

public class SolarCircuits extends RefEnum {
    /**
     * Each field is set and returned as the given block, with no checks, and stays null until its
     * setter runs.
     */
    public StringValue status;
    public FloatValue collectorTemperature;
    public FloatValue solarYield;
    public FloatValue pumpModulation;

    /**
     * Only forwards to RefEnum, so the template's semantic check decides whether construction
     * succeeds.
     */
    public SolarCircuits(final RefEnumTemplate template) throws SemanticException {
        super(template);
    }

    public FloatValue getCollectorTemperature() {
        return collectorTemperature;
    }

    public FloatValue getPumpModulation() {
        return pumpModulation;
    }

    public FloatValue getSolarYield() {
        return solarYield;
    }

    public StringValue getStatus() {
        return status;
    }

    public void setCollectorTemperature(FloatValue collectorTemperature) {
        this.collectorTemperature = collectorTemperature;
    }

    public void setPumpModulation(FloatValue pumpModulation) {
        this.pumpModulation = pumpModulation;
    }

    public void setSolarYield(FloatValue solarYield) {
        this.solarYield = solarYield;
    }

    public void setStatus(StringValue status) {
        this.status = status;
    }
}
