package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.RefEnumTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

/**
 * This class holds the extra DHW mode available for domestic hot water circuits (DHWCircuit).<br>
 * It contains the extra DHW status, the stop temperature and the time for which this mode is active.
 */
public class ExtraDHW extends RefEnum {

    /**
     * Special value used when stopping this extra DHW mode.
     */
    public static final float CANCEL_VALUE = 0f;
    /**
     * Compared ignoring case in isActivated.
     */
    public static final String OFF = "OFF";
    public static final String ON = "ON";
    /**
     * Null until setActivationStatus is called; isActivated treats null as off.
     */
    public StringValue activationStatus;
    public FloatValue time;
    public FloatValue stopTemp;
    public StringValue status;

    public ExtraDHW( RefEnumTemplate template ) throws SemanticException {
        super( template );
    }

    public StringValue getActivationStatus() {
        return this.activationStatus;
    }

    public StringValue getStatus() {
        return this.status;
    }

    /**
     * Retrieves the stop temperature bounded to this circuit template .
     *
     * @return a float value with the stop temperature.
     */
    public FloatValue getStopTemp() {
        return this.stopTemp;
    }

    /**
     * Retrieves the time for which this extra DHW mode is active.
     *
     * @return a float value with this mode working time.
     */
    public FloatValue getTime() {
        return this.time;
    }

    /**
     * Checks the current status of the extra DHW mode.
     *
     * @return true if the activation status is "ON" (ignoring case), otherwise false.
     */
    public boolean isActivated() {

        // Unlike CANHolidayMode.isActive, values such as "on" or "On" also count as activated.
        return ( this.activationStatus != null && this.activationStatus.getValue()
                .equalsIgnoreCase( ON ) );
    }

    public void setActivationStatus( StringValue activationStatus ) {
        this.activationStatus = activationStatus;
    }

    public void setStatus( StringValue status ) {
        this.status = status;
    }

    /**
     * Updates the stop temperature bounded to this circuit template.
     *
     * @param stopTemp
     *        a float value with the stop temperature.
     */
    public void setStopTemp( FloatValue stopTemp ) {
        this.stopTemp = stopTemp;
    }

    /**
     * Updates the time for which this extra DHW mode is active.
     *
     * @param time
     *        a float value with this mode working time.
     */
    public void setTime( FloatValue time ) {

        this.time = time;
    }

}
