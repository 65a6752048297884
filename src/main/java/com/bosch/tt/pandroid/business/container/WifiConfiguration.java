package com.bosch.tt.pandroid.business.container;

/**
 * The home network the gateway is to join, and the date and time the gateway is set to.
 */
public class WifiConfiguration {

    public String ssid;
    public String key;
    public String dateTime;

    public WifiConfiguration(String ssid, String key, String dateTime) {
        this.ssid = ssid;
        this.key = key;
        this.dateTime = dateTime;
    }

    public String getSsid() {
        return ssid;
    }

    public String getKey() {
        return key;
    }

    public String getDateTime() {
        return dateTime;
    }
}
