/*
 * Derives a holiday mode's status and its start and end Calendars from the inherited
 * startAndEndDate value, a start and end date held in one string, and maps the heating and
 * hot-water mode enums to their string constants. setupStartEndDate and updateStartEndDate first
 * change that value and then call updateHolidayModeStatus, which has to run after each change so
 * that the status and Calendars match the string. delete writes DEFAULT_DATE, the value read as no
 * holiday mode set. The circuit, fixed-temperature and mode fields are plain holders filled in by
 * callers.
 */
package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.RefEnumTemplate;
import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.bosch.tt.icomdata.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.logging.Logger;

public class EMSHolidayMode extends HolidayMode {

    /**
     * Enumerator for the identification of the holiday mode status.
     */
    public enum HolidayModeStatus {
        HOLIDAY_MODE_NOT_SET,
        HOLIDAY_MODE_SET_ACTIVE,
        HOLIDAY_MODE_SET_INACTIVE,
    }

    /**
     * Heating-circuit behaviour during the holiday; every value except HOLIDAY_MODE_HC_NOT_SET has
     * a string in getStringFromHCMode.
     */
    public enum HolidayModeHCMode {
        HOLIDAY_MODE_HC_NOT_SET,
        HOLIDAY_MODE_HC_AUTO_SAT,
        HOLIDAY_MODE_HC_FIX_TEMP,
        HOLIDAY_MODE_HC_OFF,
        HOLIDAY_MODE_HC_ECO
    }

    /**
     * Hot-water behaviour during the holiday; HOLIDAY_MODE_DHW_NOT_SET maps to the empty string in
     * getStringFromDHWMode.
     */
    public enum HolidayModeDHWMode {
        HOLIDAY_MODE_DHW_NOT_SET,
        HOLIDAY_MODE_DHW_OFF,
        HOLIDAY_MODE_DHW_TD_OFF
    }

    public static final String OFF = "OFF";
    public static final String FIX_TEMP = "FIX_TEMP";
    public static final String AUTO_SAT = "AUTO_SAT";
    public static final String ECO = "ECO";

    /**
     * DHW_OFF has the same text as OFF, so a stored "OFF" alone does not tell which enum it came
     * from.
     */
    public static final String DHW_OFF = "OFF";
    public static final String DHW_TD_OFF = "TD_OFF";
    public static final String DHW_NOT_SET = "NOT_SET";

    public static final Logger logger = Logger.getLogger( EMSHolidayMode.class.getName() );
    public static final String DELETE_RESOURCE_VALUE = "TRUE";

    /**
     * A range whose start equals its end; updateHolidayModeStatus reads exactly this string as no
     * holiday mode set, and delete writes it.
     */
    public static final String DEFAULT_DATE = "2009-01-01/2009-01-01";
    public static final String HOLIDAY_MODE_STRING_SUFIX = "holiday_mode_";

    public FloatValue fixedTemperatureValue;
    public ArrayData assignedCircuits;
    public StringValue heatingCircuitMode;
    public StringValue dhwCircuitMode;

    /**
     * Stays NOT_SET until updateHolidayModeStatus or setHolidayModeStatus runs.
     */
    public HolidayModeStatus holidayModeStatus = HolidayModeStatus.HOLIDAY_MODE_NOT_SET;
    /**
     * Null until a non-default range has been evaluated; a later change back to the default range
     * leaves both Calendars as they were.
     */
    public Calendar startDate;
    public Calendar endDate;

    public EMSHolidayMode( RefEnumTemplate template ) throws SemanticException {
        super( template );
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

    /**
     * Calls equals on the inherited startAndEndDate's value, so that field and its value must be
     * non-null; currentDate is passed to TimeUtils unchanged.
     */
    public final void updateHolidayModeStatus( String currentDate ) {

        // the default date range means that no holiday mode is set

        if ( startAndEndDate.getValue()
                .equals( DEFAULT_DATE ) ) {
            this.holidayModeStatus = HolidayModeStatus.HOLIDAY_MODE_NOT_SET;
        } else {

            // otherwise the holiday mode is active if the current date lies within the date range,
            // else it is set but inactive

            if ( TimeUtils.isTodayBetweenHolidayDate( startAndEndDate.getValue(), currentDate ) ) {
                this.holidayModeStatus = HolidayModeStatus.HOLIDAY_MODE_SET_ACTIVE;
            } else {
                this.holidayModeStatus = HolidayModeStatus.HOLIDAY_MODE_SET_INACTIVE;
            }

            // New Calendars are created before parsing, so if parsing fails partway, one or both
            // keep the current time while the status is reset to NOT_SET.
            this.startDate = Calendar.getInstance();
            this.endDate = Calendar.getInstance();

            // The pattern reads only the day, so a parsed date gets midnight in the default time
            // zone.
            SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd", Locale.getDefault() );
            String startDate;
            String endDate;
            try {
                startDate = TimeUtils.getStartDateFromStringValue( startAndEndDate );
                endDate = TimeUtils.getEndDateFromStringValue( startAndEndDate );

                this.startDate.setTime( format.parse( startDate ) );
                this.endDate.setTime( format.parse( endDate ) );

            } catch ( ParseException parseException ) {
                logger.warning( new StringBuilder( "Error parsing dates in holiday mode status - " )
                        .append( parseException.getMessage() )
                        .toString() );
                // This overrides the ACTIVE or INACTIVE result set above, so a range that cannot
                // be parsed counts as no holiday mode.
                this.holidayModeStatus = HolidayModeStatus.HOLIDAY_MODE_NOT_SET;

            } catch ( ArrayIndexOutOfBoundsException arrayIndexOutOfBoundException ) {
                logger.warning( new StringBuilder( "Error parsing the dates , only one date was sent - " )
                        .append( startAndEndDate.getValue() )
                        .toString() );
                this.holidayModeStatus = HolidayModeStatus.HOLIDAY_MODE_NOT_SET;
            }
        }
    }

    /**
     * Writes the default range instead of clearing the field, so a later updateHolidayModeStatus
     * still yields NOT_SET; startDate and endDate are left untouched.
     */
    public void delete() {
        this.holidayModeStatus = HolidayModeStatus.HOLIDAY_MODE_NOT_SET;
        startAndEndDate.setValue( DEFAULT_DATE );
    }

    public ArrayData getAssignedCircuits() {
        return assignedCircuits;
    }

    public StringValue getDhwCircuitMode() {
        return dhwCircuitMode;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public FloatValue getFixedTemperatureValue() {
        return fixedTemperatureValue;
    }

    public StringValue getHeatingCircuitMode() {
        return heatingCircuitMode;
    }

    public HolidayModeStatus getHolidayModeStatus() {
        return holidayModeStatus;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public void setAssignedCircuits( ArrayData assignedCircuits ) {
        this.assignedCircuits = assignedCircuits;
    }

    public void setDhwCircuitMode( StringValue dhwCircuitMode ) {
        this.dhwCircuitMode = dhwCircuitMode;
    }

    /**
     * Sets the information about the holiday mode fixed temperature.
     *
     * @param fixedTemp
     *        the specific holiday mode temperature fixed template for the holiday mode set status.
     */
    public void setFixedTemperatureValue( FloatValue fixedTemp ) {
        this.fixedTemperatureValue = fixedTemp;
    }

    public void setHeatingCircuitMode( StringValue heatingCircuitMode ) {
        this.heatingCircuitMode = heatingCircuitMode;
    }

    public void setHolidayModeStatus( HolidayModeStatus holidayModeStatus ) {
        this.holidayModeStatus = holidayModeStatus;
    }

    /**
     * Stores a new StringValue and evaluates it at once; use this when the range object itself
     * changes.
     */
    public void setupStartEndDate( StringValue startAndEndDate, String currentDate ) {
        setStartAndEndDate( startAndEndDate );
        updateHolidayModeStatus( currentDate );
    }

    /**
     * Keeps the existing StringValue and changes only its text, so startAndEndDate must already be
     * set; then re-evaluates status and dates.
     */
    public void updateStartEndDate( String value, String currentDate ) {
        startAndEndDate.setValue( value );
        updateHolidayModeStatus( currentDate );
    }

    /**
     * Returns the matching constant, or the empty string for HOLIDAY_MODE_HC_NOT_SET; a null
     * argument throws NullPointerException from the switch.
     */
    public static String getStringFromHCMode( HolidayModeHCMode holidayModeMode ) {
        String hcAdvancedModeAsString = "";

        switch ( holidayModeMode ) {
            case HOLIDAY_MODE_HC_AUTO_SAT:
                hcAdvancedModeAsString = AUTO_SAT;
                break;
            case HOLIDAY_MODE_HC_FIX_TEMP:
                hcAdvancedModeAsString = FIX_TEMP;
                break;
            case HOLIDAY_MODE_HC_OFF:
                hcAdvancedModeAsString = OFF;
                break;
            case HOLIDAY_MODE_HC_ECO:
                hcAdvancedModeAsString = ECO;
                break;
        }
        return hcAdvancedModeAsString;
    }

    /**
     * HOLIDAY_MODE_DHW_OFF gives "OFF" and HOLIDAY_MODE_DHW_TD_OFF gives "TD_OFF";
     * HOLIDAY_MODE_DHW_NOT_SET falls through to the empty string, and null throws
     * NullPointerException.
     */
    public static String getStringFromDHWMode( HolidayModeDHWMode holidayDHWMode ) {
        String dhwModeAsString = "";

        switch ( holidayDHWMode ) {
            case HOLIDAY_MODE_DHW_OFF:
                dhwModeAsString = DHW_OFF;
                break;
            case HOLIDAY_MODE_DHW_TD_OFF:
                dhwModeAsString = DHW_TD_OFF;
                break;
        }
        return dhwModeAsString;
    }
}
