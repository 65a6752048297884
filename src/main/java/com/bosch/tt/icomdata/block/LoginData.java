package com.bosch.tt.icomdata.block;

import com.google.gson.annotations.SerializedName;

/**
 * The credentials of one gateway, stored as JSON, and whether the app logs in to it again on its
 * own (remember me).
 */
public class LoginData {

    @SerializedName("gatewayID")
    public String gatewayID;

    @SerializedName("gatewayName")
    public String gatewayName;

    @SerializedName("gatewayPassword")
    public String gatewayPassword;

    @SerializedName("userPassword")
    public String userPassword;

    @SerializedName("userAgent")
    public String userAgent;

    @SerializedName("rememberMe")
    public boolean rememberMe;

    /**
     * Remember-me starts off: it is what the user switches, not whether the gateway is registered.
     */
    public LoginData(String gatewayID, String gatewayName, String gatewayPassword, String userPassword, String userAgent, boolean isRegisteredGateway) {
        this.gatewayID = gatewayID;
        this.gatewayName = gatewayName;
        this.gatewayPassword = gatewayPassword;
        this.userPassword = userPassword;
        this.userAgent = userAgent;
    }

    public String getGatewayID() {
        return gatewayID;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getGatewayPassword() {
        return gatewayPassword;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }
}
