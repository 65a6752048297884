package com.bosch.tt.pandroid.data.manager.pairing;

import android.util.Base64;

import com.bosch.tt.icomdata.pojo.ApPropItemTemplate;
import com.bosch.tt.pandroid.data.ComLibGateways;
import com.bosch.tt.pandroid.presentation.util.CryptographyUtils;
import com.bosch.tt.pandroid.presentation.util.JSONUtils;
import com.bosch.tt.pandroid.presentation.util.WifiUtils;

import java.util.ArrayList;

import unnamed.AppLogger;

public class GazPairingDataParser {

    public String getHotspotPassword(String serialNumber, String bssid) {

        // Getting the hex byte array of the BSSID without '-' or ':'
        // Slicing bssid in groups of two characters and add them to lowBitBssid byte array
        byte[] lowBitBssid;
        if (bssid != null) {
            lowBitBssid = CryptographyUtils.hexStringToByteArray(bssid.replaceAll("[:-]", ""));
        } else {
            lowBitBssid = CryptographyUtils.hexStringToByteArray("");
        }

        // Getting 4 bit extracted sn
        byte[] trimmedSN = {
                0x0,
                0x0,
                0x0,
                0x0,
                0x0,
                0x0,
                0x0,
                0x0,
                0x0
        };

        for (int cntr = 0; cntr < serialNumber.length(); cntr++) {
            trimmedSN[cntr] = CryptographyUtils.hexStringToByteArray("0" + serialNumber.charAt(cntr))[0];
        }

        // Concatenate the BSSID bytes and the serial number bytes
        byte[] dataBlock = new byte[lowBitBssid.length + trimmedSN.length];
        System.arraycopy(lowBitBssid, 0, dataBlock, 0, lowBitBssid.length);
        System.arraycopy(trimmedSN, 0, dataBlock, lowBitBssid.length, trimmedSN.length);

        // hash with MD5
        StringBuilder values = CryptographyUtils.md5FromByteArray(dataBlock);
        AppLogger.root.debug("MD5 PASSWORD FROM BYTE ARRAY created");
        // returning password
        return values.toString();
    }

    public String getHotspotSSID(String serialNumber) {
        // removing '-' and ':' from the serial number string
        StringBuilder ssid = new StringBuilder();
        String cleanedSerialNumber = "";
        if (serialNumber != null) {
            cleanedSerialNumber = serialNumber.replaceAll("[:-]", "");
        }
        // starting ssid
        int sizeOfPrefix = 6;
        if (cleanedSerialNumber.length() == 12) {
            ssid.append("gaz7200-");
            // append the last 6 characters of the serial number to SSID
            ssid.append(cleanedSerialNumber.substring(sizeOfPrefix, cleanedSerialNumber.length()));
        }

        // returning ssid
        return ssid.toString();
    }

    public String getWifiConfigurationEncoded(String ssid, String password) {
        // preparing a new object containing current info
        ArrayList<ApPropItemTemplate> gazWifiConfigurationArray = new ArrayList<ApPropItemTemplate>();

        // base64 encode the ssid
        ApPropItemTemplate item = new ApPropItemTemplate(Base64.encodeToString(ssid.getBytes(), Base64.NO_WRAP), password);
        gazWifiConfigurationArray.add(item);

        String encodedString = JSONUtils.apPropItemsToJsonString(gazWifiConfigurationArray);
        AppLogger.root.debug("ENCODED STRING created");

        return encodedString;
    }

    public boolean isGatewayInMdnsResponse(String mdnsResponse, String gatewayApId) {
        // Parse the mdns response
        ComLibGateways gateways = JSONUtils.parseAvailableGateways(mdnsResponse);
        if (gateways != null && gateways.getGateways() != null && !gateways.getGateways().isEmpty() && WifiUtils.gatewayListContainsCurrentGatewayAP(gateways, gatewayApId)) {
            AppLogger.root.debug("[GazPairingDataParser]    -    Mdns list is not empty");
            return true;
        }
        return false;
    }
}
