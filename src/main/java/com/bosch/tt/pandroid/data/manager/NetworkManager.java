/*
 * Abstracts device network operations behind one contract: querying connectivity, joining a Wi-Fi
 * network and opening the system Wi-Fi settings.
 */
package com.bosch.tt.pandroid.data.manager;

import com.bosch.tt.pandroid.data.type.NetworkConnectionState;

public interface NetworkManager {

  boolean isAnyNetworkAvailable();

  NetworkConnectionState getCurrentNetworkState();

  String getCurrentNetworkSsid();

  void connectToWifi(String ssid, String password);

  void startWifiSettings();
}
