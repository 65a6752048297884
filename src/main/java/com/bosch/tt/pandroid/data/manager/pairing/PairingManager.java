/*
 * Sets out the Wi-Fi operations pairing needs: joining a hotspot, listing nearby networks, reading
 * the current SSID and checking connectivity. Results of the asynchronous calls arrive through
 * listener interfaces.
 */
package com.bosch.tt.pandroid.data.manager.pairing;

import com.bosch.tt.pandroid.data.manager.pairing.listener.ConnectToHotspotListener;
import com.bosch.tt.pandroid.data.manager.pairing.listener.NetworkListListener;

public interface PairingManager {
    void clearManager();

    void connectToHotspot(String ssid, String password, ConnectToHotspotListener listener);

    String getCurrentNetworkSsid();

    void getNetworkList(final NetworkListListener listener);

    boolean isDeviceConnectedToMobileNetwork();

    boolean isDeviceConnectedToMobileOrWifiNetwork();
}
