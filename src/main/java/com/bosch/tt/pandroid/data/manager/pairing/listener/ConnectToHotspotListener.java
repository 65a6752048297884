/*
 * Receives exactly one outcome of a hotspot connection request.
 */
package com.bosch.tt.pandroid.data.manager.pairing.listener;

public interface ConnectToHotspotListener {
    void onConnectionToHotspotSuccess();
    void onConnectionToHotspotFailed();
    void onFailedToEnableWifi();
}
