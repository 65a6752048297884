package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.RefEnumTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;

/**
 * Holiday mode whose state is a single ON or OFF string.
 */
public class CANHolidayMode extends HolidayMode {
    public static final String ACTIVATED_ON = "ON";

    public static final String ACTIVATED_OFF = "OFF";

    /**
     * The constructor does not set this, so it stays null until setActivatedStatus is called.
     * isActive treats null as inactive.
     */
    public StringValue activatedStatus;

    public CANHolidayMode( RefEnumTemplate template ) throws SemanticException {
        super( template );

    }

    public StringValue getActivatedStatus() {
        return activatedStatus;
    }

    /**
     * Retrieves the information about the holiday mode.
     *
     * @return an empty string.
     */
    @Override
    public String getInfo() {
        return "";
    }

    public boolean isActive() {
        // The match is case-sensitive: only exactly "ON" counts, unlike ExtraDHW.isActivated.
        return ( ( this.activatedStatus != null ) && ( this.activatedStatus.getValue()
                .equals( ACTIVATED_ON ) ) );
    }

    /**
     * Converts a locally used Boolean holidayMode active to a String.
     *
     * @param holidayModeActive
     *            true if the holiday mode should be set to active,
     *            false in order to deactivate it.
     *
     * @return "ON" if the holiday mode is active, otherwise "OFF".
     */
    public static String getActivatedStringFromState( boolean holidayModeActive ) {
        return holidayModeActive ? ACTIVATED_ON : ACTIVATED_OFF;
    }

    public void setActivatedStatus( StringValue isActivatedStatus ) {
        this.activatedStatus = isActivatedStatus;
    }
}
