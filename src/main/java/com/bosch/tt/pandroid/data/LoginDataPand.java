/*
 * Extends the gateway login data with a MAC address, which Gson maps to the JSON key macAddress.
 */
package com.bosch.tt.pandroid.data;

import com.bosch.tt.icomdata.block.LoginData;
import com.google.gson.annotations.SerializedName;

public class LoginDataPand extends LoginData {

    @SerializedName("macAddress")
    public String macAddress;

    /**
     * All other values go to LoginData unchanged, and macAddress is stored as given, null
     * included.
     */
    public LoginDataPand(String gatewayID, String gatewayName, String gatewayPassword, String userPassword, String userAgent, boolean isRegisteredGateway, String macAddress) {
        super(gatewayID, gatewayName, gatewayPassword, userPassword, userAgent, isRegisteredGateway);
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
