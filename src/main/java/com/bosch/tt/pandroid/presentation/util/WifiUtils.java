/*
 * Helpers for the Wi-Fi link to a gateway. They check whether the current gateway appears in a
 * gateway list at a fixed local address, and derive a hotspot name from a MAC address. They also
 * strip the quotes Android puts around SSID strings.
 */
package com.bosch.tt.pandroid.presentation.util;

import com.bosch.tt.pandroid.data.ComLibGateways;
import com.bosch.tt.pandroid.data.Gateway;

public class WifiUtils {

    /**
     * Placeholder text Android reports as the SSID when the real one is not available.
     */
    public static final String UNKNOWN_SSID = "<unknown ssid>";

    public static boolean gatewayListContainsCurrentGatewayAP(final ComLibGateways availableGateways,
                                                              final String currentGatewayId) {

        boolean containsCurrentGatewayAP = false;

        // True when any gateway has the given id and its first address equals the fixed one; an
        // empty list gives false.
        if (!availableGateways.getGateways().isEmpty()) {

            for (Gateway gateway : availableGateways.getGateways()) {

                if (gateway.getId().equals(currentGatewayId) && gateway.getAddresses().get(0).equals("192.168.1.1")) {
                    containsCurrentGatewayAP = true;
                }
            }
        }

        return containsCurrentGatewayAP;
    }

    /**
     * Dashes and colons are removed first. Only exactly 12 remaining chars produce a name: the fixed prefix
     * plus the last 6 chars, e.g. "abcdef-ghijkl" gives the prefix + "ghijkl". Any other length,
     * or null, gives an empty array.
     */
    public static char[] getHotspotSSID(String macAddress) {

        macAddress = macAddress != null ? macAddress.replaceAll("[:-]", "") : "";

        final StringBuilder hotspotName = new StringBuilder();

        if (macAddress.length() == 12) {
            hotspotName.append("gaz7200-");
            hotspotName.append(macAddress.substring(6, macAddress.length()));
        }

        final char[] hotspotNameChars = new char[hotspotName.length()];

        hotspotName.getChars(0, hotspotName.length(), hotspotNameChars, 0);
        return hotspotNameChars;
    }

    public static String stripSsid(String ssid) {

        if (ssid != null) {

            // Only one pair of surrounding quotes is removed, e.g. "\"Home\"" becomes Home;
            // unquoted names pass through unchanged, and null becomes "".
            if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
        } else {
            ssid = "";
        }

        return ssid;
    }
}
