/*
 * Holds fixed string literals used as path segments. Every path built from a constant changes if
 * its text changes, while renaming a constant does not affect the paths.
 */
package com.bosch.tt.pandroid.data.path;

/**
 * Here are stored the component names of the URL used to send a request or to select a resource
 */
public class PathComponentsPand {

    /**
     * The values are case-sensitive, so mixed-case segments such as apList and suWiSwitchMode must
     * keep their exact spelling.
     */
    public static final String PATH_SSID = "ssid";
    public static final String PATH_AP = "ap";
    public static final String PATH_WIFI = "wifi";
    public static final String PATH_AP_LIST = "apList";
    public static final String PATH_OFF = "off";
    public static final String PATH_COMFORT = "comfort";
    public static final String PATH_ECO = "eco";
    public static final String PATH_SUMMER_WINTER_MODE = "suWiSwitchMode";
    public static final String PATH_RESET_USER_PWD = "resetUserPwd";
    public static final String PATH_MANUAL_SETPOINT = "manualSetpoint";
    public static final String PATH_MANUAL_SUPPLY_TEMP_SETPOINT = "manualSupplyTempSetpoint";
    public static final String PATH_CH_STATUS = "chStatus";
    public static final String PATH_WATER_FLOW = "waterFlow";
    public static final String PATH_SUPPLY_TEMPERATURE_LEVELS = "supplyTemperatureLevels";
}
