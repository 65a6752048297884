package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.RefEnumTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

/**
 * This class groups all common properties of a regulation circuit, such as the operation mode,
 * the temperature levels and the switch programs.
 */
public abstract class Circuit extends RefEnum {

    /**
     * The temperature considered when a new temporary room setpoint for a circuit is not yet set.
     */
    public static final float TEMPORARY_ROOM_SETPOINT_NOT_SET = -1f;

    /**
     * Stores references, not copies. Every field starts null and is filled only through the
     * setters.
     */
    public FloatValue currentSetpoint;
    /**
     * Name of the switch program used for this circuit when no active switch program is set.
     */
    public String defaultSwitchProgramName;
    /**
     * When this is null, currentSwitchProgramName uses defaultSwitchProgramName instead.
     */
    public StringValue activeSwitchProgram;
    public StringValue operationMode;
    /**
     * Cleared together with activeSwitchProgram and switchProgram by clearStoredData.
     */
    public RefEnum switchPrograms;
    public SwitchProgram switchProgram;
    public RefEnum temperatureLevels;
    public FloatValue temporaryRoomSetpoint;
    public StringValue status;

    /**
     * Passes the template to RefEnum only and sets none of the fields above.
     */
    public Circuit( RefEnumTemplate template ) throws SemanticException {
        super( template );
    }

    /**
     * Clears the stored switch program data of this regulation circuit.
     */
    public void clearStoredData() {
        // Only switch program data is dropped; setpoints, operation mode, status and temperature
        // levels are kept. Afterwards currentSwitchProgramName returns defaultSwitchProgramName.
        this.switchPrograms = null;
        this.activeSwitchProgram = null;
        this.switchProgram = null;
    }

    /**
     * Retrieves the name of the current switch program.
     *
     * @return the value of the active switch program, or the default switch program name if no active
     * switch program is set.
     */
    public String currentSwitchProgramName() {
        // An activeSwitchProgram that is set always wins over the default, even if its value is
        // empty. Both may be null.
        return ( this.activeSwitchProgram != null ) ? this.activeSwitchProgram.getValue() : this.defaultSwitchProgramName;
    }

    /**
     * Retrieves the current active switch program template of this circuit.
     *
     * @return object with a reference template to the switch program.
     */
    public StringValue getActiveSwitchProgram() {
        return this.activeSwitchProgram;
    }

    /**
     * Retrieves the current setpoint information bounded to this circuit template.
     *
     * @return a float value with the current setpoint.
     */
    public FloatValue getCurrentSetpoint() {
        return this.currentSetpoint;
    }

    /**
     * Retrieves the name of the switch program, enabled by default for the circuit, if none assigned.
     */
    public String getDefaultSwitchProgramName() {
        return this.defaultSwitchProgramName;
    }

    /**
     * Retrieves the information about the circuit's operation mode stored in the specific template .
     *
     * @return an object with the reference template of the operational mode of the circuit and available values.
     */
    public StringValue getOperationMode() {
        return this.operationMode;
    }

    public StringValue getStatus() {
        return status;
    }

    public SwitchProgram getSwitchProgram() {
        return this.switchProgram;
    }

    /**
     * Retrieves the switch program template(s) available for this circuit.
     *
     * @return a referenced collected {@link RefEnum} template of switch programs.
     */
    public RefEnum getSwitchPrograms() {
        return this.switchPrograms;
    }

    /**
     * Retrieves the reference templates with temperature levels info for the circuit, stored in this class.
     *
     * @return a reference collection enum template of temperature levels.
     */
    public RefEnum getTemperatureLevels() {
        return this.temperatureLevels;
    }

    /**
     * Retrieves the temporary temperature setpoint of the circuit object.
     *
     * @return the temporary setpoint template of this circuit.
     */
    public FloatValue getTemporaryRoomSetpoint() {
        return this.temporaryRoomSetpoint;
    }

    /**
     * Retrieves the temperature increment of this circuit.
     *
     * @return a float value representing the increment in which the temperature can be changed
     * for the current type of circuit.
     */
    public abstract float getTemperatureIncrement();

    /**
     * Retrieves the temperature range of this circuit.
     *
     * @return an object with stored minimum and maximum values within which the temperatures for this
     * type of circuit can be changed.
     */
    public abstract ValueRange getTemperatureRange();

    /**
     * Checks if the current type of circuit has or not a temporary room temperature setpoint.
     *
     * @return true if the specific circuit contains temporary room temperature setpoint, otherwise false.
     */
    public abstract boolean hasTemporaryRoomSetpoint();

    /**
     * Sets the active switch program's status information for this circuit template.
     *
     * @param activeSwitchProgram
     *        a collected string which contains a reference template to the current-set switch program.
     */
    public void setActiveSwitchProgram( StringValue activeSwitchProgram ) {
        // Passing null makes currentSwitchProgramName fall back to the default name.
        this.activeSwitchProgram = activeSwitchProgram;
    }

    /**
     * Updates the current setpoint information bounded to this circuit template.
     *
     * @param currentSetpoint
     *        a referenced collected float template with the current setpoint.
     */
    public void setCurrentSetpoint( FloatValue currentSetpoint ) {
        // Keeps the given object itself, so later changes to it show up here.
        this.currentSetpoint = currentSetpoint;
    }

    /**
     * Sets the default name of the switch program, enabled by default for this circuit, if no other switch program assigned.
     *
     * @param defaultSwitchProgramName
     *        name of the default switch program.
     */
    public void setDefaultSwitchProgramName( String defaultSwitchProgramName ) {
        this.defaultSwitchProgramName = defaultSwitchProgramName;
    }

    /**
     * Sets the operational mode state, current set for the circuit.
     *
     * @param operationMode
     *        a collected string which contains only a single mode.
     */
    public void setOperationMode( StringValue operationMode ) {
        this.operationMode = operationMode;
    }

    public void setStatus( StringValue status ) {
        this.status = status;
    }

    /**
     * Sets the switch program attached to this circuit.
     *
     * @param switchProgram
     *        an object which contains the circuit's assigned switch program.
     */
    public void setSwitchProgram( SwitchProgram switchProgram ) {
        // Not checked against switchPrograms or activeSwitchProgram, so these can refer to
        // different programs.
        this.switchProgram = switchProgram;
    }

    /**
     * Sets the reference templates with switch programs for the circuit.
     *
     * @param switchPrograms
     *        a reference collected enum template of switch programs.
     */
    public void setSwitchPrograms( RefEnum switchPrograms ) {
        this.switchPrograms = switchPrograms;
    }

    /**
     * Sets the reference templates with temperature levels for the circuit.
     *
     * @param temperatureLevels
     *        a reference collected enum template of temperature levels.
     */
    public void setTemperatureLevels( RefEnum temperatureLevels ) {
        this.temperatureLevels = temperatureLevels;
    }

    /**
     * Sets the temporary temperature setpoint of the circuit object.
     *
     * @param temporaryRoomSetpoint
     *        a referenced collected float template with the temporary room temperature.
     */
    public void setTemporaryRoomSetpoint( FloatValue temporaryRoomSetpoint ) {
        this.temporaryRoomSetpoint = temporaryRoomSetpoint;
    }
}
