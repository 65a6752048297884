/*
 * Implements PairingManager on top of a WiseFy instance, so that a phone can join a device hotspot
 * and list the home networks the device could use. connectToHotspot makes sure Wi-Fi is on and
 * then hands off to connectWithRetry. connectWithRetry stores the hotspot as a WPA2 network and
 * connects, and each failure callback calls it again until one attempt succeeds or the shared
 * remainingAttempts counter reaches zero. getNetworkList scans for nearby access points and passes
 * the results through getFilteredSsids, which uses getSecurityType to keep only usable networks.
 * All results reach the caller through listener callbacks rather than return values.
 */
package com.bosch.tt.pandroid.data.manager.pairing;

import android.annotation.SuppressLint;
import android.net.wifi.ScanResult;

import com.bosch.tt.pandroid.data.manager.pairing.listener.ConnectToHotspotListener;
import com.bosch.tt.pandroid.data.manager.pairing.listener.NetworkListListener;
import com.bosch.tt.pandroid.presentation.util.WifiUtils;
import com.isupatches.wisefy.WiseFy;
import com.isupatches.wisefy.callbacks.ConnectToNetworkCallbacks;
import com.isupatches.wisefy.callbacks.EnableWifiCallbacks;
import com.isupatches.wisefy.callbacks.GetNearbyAccessPointsCallbacks;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;

public class GazParingManager implements PairingManager {

    /**
     * These are substrings that getSecurityType looks for in ScanResult.capabilities, and OPEN is
     * its fallback when none of them matches.
     */
    public static final String WEP = "WEP";
    public static final String WPA = "WPA";
    public static final String WPA2 = "WPA2";
    public static final String WPA_EAP = "WPA-EAP";
    public static final String IEEE8021X = "IEEE8021X";
    public static final String OPEN = "Open";

    public final WiseFy wiseFy;

    /**
     * Holds the attempts left in the current connect chain. connectToHotspot sets it to 3, and
     * each connectWithRetry call that tries to connect lowers it by one, so at most three connects
     * run. Because it is a single instance field, a new connectToHotspot call resets the count for
     * any chain that is still running.
     */
    public int remainingAttempts;

    public GazParingManager(WiseFy wiseFy) {
        this.wiseFy = wiseFy;
    }

    public final List<String> getFilteredSsids(List<ScanResult> results){
        List<String> filteredSsids = new ArrayList<>();
        // Keep only 2.4 GHz WPA/WPA2 networks that are not gaz7200 hotspots
        for (ScanResult result : results) {

            // A result is dropped if its SSID contains the hotspot marker, if its security is not
            // exactly WPA or WPA2, or if its frequency is 2500 MHz or more. For example, a WPA2
            // network at 2437 MHz is kept, while the same network at 5180 MHz is dropped. Nothing
            // is deduplicated, so an SSID heard from two access points is added twice.
            if (result.SSID.contains("gaz7200") || !(getSecurityType(result).equals(WPA) || getSecurityType(result).equals(WPA2)) || result.frequency >= 2500){
                AppLogger.root.verbose("[GazParingManager]  -  FILTERING OUT [ ssi:%s   security: %s  frequency: %s]", result.SSID, getSecurityType(result), result.frequency);
            } else {
                AppLogger.root.debug("[GazParingManager]  -  ADDING [ ssi:%s   security: %s  frequency: %s]", result.SSID, getSecurityType(result), result.frequency);
                filteredSsids.add(result.SSID);
            }
        }
        return filteredSsids;
    }

    @Override
    public void clearManager() {
       // Teardown is left to wiseFy.dump(), and remainingAttempts is not reset here.
       wiseFy.dump();
    }

    @Override
    public void connectToHotspot(final String ssid, final String password, final ConnectToHotspotListener listener) {
        this.remainingAttempts = 3;

        // Connection attempts start only after Wi-Fi is on. Both enable-failure callbacks end in
        // onFailedToEnableWifi, and then no attempt is made.
        if (wiseFy.isWifiEnabled()) {
            connectWithRetry(ssid, password, listener);
        } else {
            wiseFy.enableWifi(new EnableWifiCallbacks() {
                @Override
                public void failureEnablingWifi() {
                    // There was an error using the WifiManager enableWifi() method
                    AppLogger.root.debug("[GazParingManager]   -   Critical failure: Failed to enable wifi");
                    listener.onFailedToEnableWifi();
                }

                @Override
                public void wifiEnabled() {
                    // WifiManager successfully enabled wifi
                    AppLogger.root.debug("[GazParingManager]   -   Success enabling wifi");
                    connectWithRetry(ssid, password, listener);
                }

                @Override
                public void wisefyFailure(int i) {
                    AppLogger.root.debug("[GazParingManager]   -   WiseFy failure:  %d", i);
                    listener.onFailedToEnableWifi();
                }
            });
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public String getCurrentNetworkSsid() {
        // When WiseFy reports no current network, this returns an empty string rather than null.
        if(wiseFy.getCurrentNetwork() != null) {
            return WifiUtils.stripSsid(wiseFy.getCurrentNetwork().getSSID());
        }else{
            return "";
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void getNetworkList(final NetworkListListener listener) {
        // A scan in which every network is filtered out still calls onNetworkListSuccess, with an
        // empty list. The listener cannot tell "no access points" from a WiseFy error, because
        // both end in onNetworkListFailed.
        wiseFy.getNearbyAccessPoints(true, new GetNearbyAccessPointsCallbacks() {
            @Override
            public void noAccessPointsFound() {
                AppLogger.root.debug("[GazParingManager]  -  Error getting the network list:  No Access Points Found");
                listener.onNetworkListFailed();
            }

            @Override
            public void retrievedNearbyAccessPoints(List<ScanResult> list) {
                AppLogger.root.debug("[GazParingManager]  -  Success getting the network list, number of results:  %d", list.size());
                listener.onNetworkListSuccess(getFilteredSsids(list));

            }

            @Override
            public void wisefyFailure(int i) {
                AppLogger.root.debug("[GazParingManager]  -  Error getting the network list:  %d", i);
                listener.onNetworkListFailed();
            }
        });
    }

    @Override
    public boolean isDeviceConnectedToMobileNetwork() {
        return wiseFy.isDeviceConnectedToMobileNetwork();
    }

    @Override
    public boolean isDeviceConnectedToMobileOrWifiNetwork() {
        return wiseFy.isDeviceConnectedToMobileOrWifiNetwork();
    }

    public final String getSecurityType(ScanResult scanResult) {
        String capabilities = scanResult.capabilities;

        String[] securityModes = { WEP, WPA, WPA2, WPA_EAP, IEEE8021X };
        // The markers are checked from last to first, so the more specific ones win. For example,
        // "[WPA2-PSK-CCMP]" also contains "WPA", but WPA2 is tested first and returned.
        for (int i = securityModes.length - 1; i >= 0; i--) {
            if (capabilities.contains(securityModes[i])) {
                return securityModes[i];
            }
        }

        return OPEN;
    }


    public final void connectWithRetry(final String ssid, final String password, final ConnectToHotspotListener listener) {

        if (remainingAttempts > 0) {
            // The logged number counts from zero, so the three attempts show as 0, 1 and 2.
            AppLogger.root.debug("[GazParingManager]  -  Attempting #%d to connect to hotspot", 3 - remainingAttempts);
            remainingAttempts--;

            // A saved entry is removed and added again so that the given password is used. If
            // removal fails, the old configuration stays in place and the connect goes ahead with
            // it.
            if (!wiseFy.isNetworkSaved(ssid)) {
                AppLogger.root.debug("[GazParingManager]  -  Adding %s to configuration list !", ssid);
                wiseFy.addWPA2Network(ssid,password);

            } else {
                AppLogger.root.debug("[GazParingManager]  -  Hotspot %s is already saved!", ssid);
                if (wiseFy.removeNetwork(ssid)) {
                    int networkId = wiseFy.addWPA2Network(ssid, password);
                    AppLogger.root.debug("[GazParingManager]  -  Hotspot removed and added again   -   %d", networkId);
                }
            }

            // The timeout is 15000 ms. Every failure callback calls this method again, so the
            // chain ends either in onConnectionToHotspotSuccess or, once three attempts have
            // failed, in onConnectionToHotspotFailed.
            wiseFy.connectToNetwork(ssid, 15000, new ConnectToNetworkCallbacks() {
                @Override
                public void failureConnectingToNetwork() {
                    AppLogger.root.debug("[GazParingManager]  -  Error connecting to hotspot.......");
                    connectWithRetry(ssid, password, listener);
                }

                @Override
                public void connectedToNetwork() {
                    AppLogger.root.debug("[GazParingManager]  -  CONNECTED TO HOTSPOT !!!!!");
                    listener.onConnectionToHotspotSuccess();
                }

                @Override
                public void networkNotFoundToConnectTo() {
                    AppLogger.root.debug("[GazParingManager]  -  Error connecting to hotspot .. Network not found !");
                    connectWithRetry(ssid, password, listener);
                }

                @Override
                public void wisefyFailure(int reason) {
                    AppLogger.root.debug("[GazParingManager]  -  Error connecting to hotspot.......  %d", reason);
                    connectWithRetry(ssid, password, listener);
                }
            });

        } else {
            AppLogger.root.debug("[GazParingManager]  -  No more tries available, connection to hotspot failed...");
            listener.onConnectionToHotspotFailed();
        }
    }
}
