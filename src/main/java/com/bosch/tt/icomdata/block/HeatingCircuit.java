/*
 * Heating-circuit block built from a reference-enumeration template. The constructor only hands
 * the template to Circuit. Each circuit value sits in its own public field, such as temperatures,
 * pump modulation, heating-curve settings, holiday mode and current operating modes. Each field
 * stays null until its setter assigns a block. The class also overrides three Circuit queries: a
 * fixed 5 to 30 temperature range, a fixed 0.5 increment, and whether a temporary room setpoint is
 * in effect.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.RefEnumTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

import java.util.logging.Logger;

import unnamed.StringBuilderUtils;

public class HeatingCircuit extends Circuit {
    /**
     * Shared by all heating circuits and returned as the same instance by getTemperatureRange,
     * whatever the circuit's data.
     */
    public static final ValueRange TEMPERATURE_RANGE = new ValueRange(5f, 30f);
    public static final Logger logger = Logger.getLogger(HeatingCircuit.class.getName());

    /**
     * None of these fields is filled by the constructor. Each one is null until its setter runs,
     * so callers must check before use. The accessors below store and return the given block
     * unchanged, with no check against TEMPERATURE_RANGE.
     */
    public FloatValue roomtemperature;
    public FloatValue temperatureRoomSetpoint;
    public FloatValue pumpModulation;
    public FloatValue supplyTemperatureSetpoint;
    public FloatValue actualSupplyTemperature;
    public StringValue setpointOptimization;
    /**
     * Typed as the CAN variant of HolidayMode, matching what ObjectFactory builds for ids with a
     * "holidayMode" component.
     */
    public CANHolidayMode holidayMode;
    /**
     * Holds the operating-mode list block, whose ModeInfo entries come from HCMode.getValues.
     */
    public HCMode currentOpModeInfo;
    public FloatValue designTemp;
    public RefEnum heatingCurveSetting;
    public FloatValue heatCurveMin;
    public FloatValue heatCurveMax;
    public FloatValue roomTempOffset;
    public FloatValue solarInfluence;
    public FloatValue roomInfluence;
    public FloatValue fastHeatupFactor;
    public FloatValue suWiThreshold;
    public StringValue controlType;

    /**
     * Only passes the template on, so the semantic check runs here and a failing template throws
     * SemanticException before any field can be set.
     */
    public HeatingCircuit(final RefEnumTemplate template) throws SemanticException {
        super(template);
    }

    public FloatValue getActualSupplyTemperature() {
        return actualSupplyTemperature;
    }

    public StringValue getControlType() {
        return controlType;
    }

    public HCMode getCurrentOpModeInfo() {
        return currentOpModeInfo;
    }

    public FloatValue getDesignTemp() {
        return designTemp;
    }

    public FloatValue getFastHeatupFactor() {
        return fastHeatupFactor;
    }

    public FloatValue getHeatCurveMax() {
        return heatCurveMax;
    }

    public FloatValue getHeatCurveMin() {
        return heatCurveMin;
    }

    public RefEnum getHeatingCurveSetting() {
        return heatingCurveSetting;
    }

    public CANHolidayMode getHolidayMode() {
        return holidayMode;
    }

    public FloatValue getPumpModulation() {
        return pumpModulation;
    }

    public FloatValue getRoomInfluence() {
        return roomInfluence;
    }

    public FloatValue getRoomTempOffset() {
        return roomTempOffset;
    }

    public FloatValue getRoomtemperature() {
        return roomtemperature;
    }

    public StringValue getSetpointOptimization() {
        return setpointOptimization;
    }

    public FloatValue getSolarInfluence() {
        return solarInfluence;
    }

    public FloatValue getSuWiThreshold() {
        return suWiThreshold;
    }

    public FloatValue getSupplyTemperatureSetpoint() {
        return supplyTemperatureSetpoint;
    }

    /**
     * Does not depend on instance state; every heating circuit reports the same range.
     */
    @Override
    public ValueRange getTemperatureRange() {
        return TEMPERATURE_RANGE;
    }

    public FloatValue getTemperatureRoomSetpoint() {
        return temperatureRoomSetpoint;
    }

    /**
     * Reads temporaryRoomSetpoint, which is not declared in this class and so comes from a
     * superclass. A null field gives false; the && stops before getValue is called. Otherwise the
     * result is true only when the value differs from TEMPORARY_ROOM_SETPOINT_NOT_SET.
     */
    @Override
    public boolean hasTemporaryRoomSetpoint() {
        // the message is built but not used
        StringBuilderUtils.create(" hasTemporaryRoomSetpoint: ").append(temporaryRoomSetpoint != null && temporaryRoomSetpoint.getValue() != -1f).toString();
        return temporaryRoomSetpoint != null && temporaryRoomSetpoint.getValue() != TEMPORARY_ROOM_SETPOINT_NOT_SET;
    }

    public void setActualSupplyTemperature(FloatValue actualSupplyTemperature) {
        this.actualSupplyTemperature = actualSupplyTemperature;
    }

    public void setControlType(StringValue controlType) {
        this.controlType = controlType;
    }

    public void setCurrentOpModeInfo(HCMode currentOpModeInfo) {
        this.currentOpModeInfo = currentOpModeInfo;
    }

    public void setDesignTemp(FloatValue designTemp) {
        this.designTemp = designTemp;
    }

    public void setFastHeatupFactor(FloatValue fastHeatupFactor) {
        this.fastHeatupFactor = fastHeatupFactor;
    }

    public void setHeatCurveMax(FloatValue heatCurveMax) {
        this.heatCurveMax = heatCurveMax;
    }

    public void setHeatCurveMin(FloatValue heatCurveMin) {
        this.heatCurveMin = heatCurveMin;
    }

    public void setHeatingCurveSetting(RefEnum heatingCurveSetting) {
        this.heatingCurveSetting = heatingCurveSetting;
    }

    public void setHolidayMode(CANHolidayMode holidayMode) {
        this.holidayMode = holidayMode;
    }

    public void setPumpModulation(FloatValue pumpModulation) {
        this.pumpModulation = pumpModulation;
    }

    public void setRoomInfluence(FloatValue roomInfluence) {
        this.roomInfluence = roomInfluence;
    }

    public void setRoomTempOffset(FloatValue roomTempOffset) {
        this.roomTempOffset = roomTempOffset;
    }

    public void setRoomtemperature(FloatValue roomtemperature) {
        this.roomtemperature = roomtemperature;
    }

    public void setSetpointOptimization(StringValue setpointOptimization) {
        this.setpointOptimization = setpointOptimization;
    }

    public void setSolarInfluence(FloatValue solarInfluence) {
        this.solarInfluence = solarInfluence;
    }

    public void setSuWiThreshold(FloatValue suWiThreshold) {
        this.suWiThreshold = suWiThreshold;
    }

    public void setSupplyTemperatureSetpoint(FloatValue supplyTemperatureSetpoint) {
        this.supplyTemperatureSetpoint = supplyTemperatureSetpoint;
    }

    public void setTemperatureRoomSetpoint(FloatValue temperatureRoomSetpoint) {
        this.temperatureRoomSetpoint = temperatureRoomSetpoint;
    }

    /**
     * A constant that does not depend on the instance's data, reported together with the fixed 5
     * to 30 range.
     */
    @Override
    public float getTemperatureIncrement() {
        return 0.5f;
    }
}
