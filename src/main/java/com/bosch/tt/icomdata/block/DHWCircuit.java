package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.RefEnumTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

/**
 * This class holds the information about a DHW (Domestic Hot Water) circuit.<br>
 * In addition to the properties defined in its superclass, a DHW circuit comes with an actual working time, an
 * actual temperature, a water flow, and an extra DHW section.
 */
public class DHWCircuit extends Circuit {

    /**
     * The range of the hot water temperature:
     * <ul>
     *    <li>minimum: 0 Grad Celsius</li>
     *    <li>maximum: 60 Grad Celsius</li>
     * </ul>
     */
    public static final ValueRange TEMPERATURE_RANGE = new ValueRange( 0f, 60f );

    /**
     * Measured values, null until their setters run, like the fields inherited from Circuit.
     */
    public FloatValue actualTemp;
    public FloatValue workingTime;
    public FloatValue waterFlow;
    /**
     * The constructor does not set this, so it stays null until setExtraDHW is called.
     */
    public ExtraDHW extraDHW;

    public DHWCircuit( RefEnumTemplate template ) throws SemanticException {
        super( template );
    }

    /**
     * Retrieves the information about the current temperature measured in the water circuit.
     *
     * @return a collected float template with the current hot water temperature.
     */
    public FloatValue getActualTemp() {
        return this.actualTemp;
    }

    /**
     * Retrieves the information about the extra DHW feature stored in the specific template.
     *
     * @return an object with the extra DHW mode template.
     */
    public ExtraDHW getExtraDHW() {
        return this.extraDHW;
    }

    @Override
    public float getTemperatureIncrement() {
        // Hot water setpoints move in whole degrees, for example 55 to 56, within the 0 to 60
        // limits of TEMPERATURE_RANGE.
        return 1.0f;
    }

    @Override
    public ValueRange getTemperatureRange() {
        // Every DHW circuit returns this same shared static instance.
        return TEMPERATURE_RANGE;
    }

    @Override
    public boolean hasTemporaryRoomSetpoint() {
        // Always false for hot water circuits, so temporaryRoomSetpoint from Circuit is not
        // reported as present.
        return false;
    }

    /**
     * Retrieves the information about the current water flow measured in the water circuit.
     *
     * @return a float value with the current hot water flow.
     */
    public FloatValue getWaterFlow() {
        return this.waterFlow;
    }

    /**
     * Retrieves the information about the current time the DHW mode is set for.
     *
     * @return a collected float template with the current working time.
     */
    public FloatValue getWorkingTime() {
        return this.workingTime;
    }

    /**
     * Updates the information about the temperature measured in the water circuit with a new collected float template.
     *
     * @param actualTemp
     *        a collected float template with the new hot water temperature.
     */
    public void setActualTemp( FloatValue actualTemp ) {
        this.actualTemp = actualTemp;
    }

    /**
     * Updates the DHW mode.
     *
     * @param extraDHW
     *        a new DHW mode.
     */
    public void setExtraDHW( ExtraDHW extraDHW ) {
        this.extraDHW = extraDHW;
    }

    /**
     * Updates the information about the water flow measured in the water circuit with a new float template.
     *
     * @param waterFlow
     *        a collected float template with the new hot water flow.
     */
    public void setWaterFlow( FloatValue waterFlow ) {
        this.waterFlow = waterFlow;
    }

    /**
     * Updates the information about the time the DHW mode is set for with a new collected float template.
     *
     * @param workingTime
     *        a new element for working time.
     */
    public void setWorkingTime( FloatValue workingTime ) {
        this.workingTime = workingTime;
    }

}
