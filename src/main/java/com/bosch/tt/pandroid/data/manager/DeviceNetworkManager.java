/*
 * Connects the device to a WPA Wi-Fi network and reports the current connection through the
 * Android WifiManager and ConnectivityManager services obtained from the held Context.
 * connectToWifi replaces any saved configuration for the same SSID before enabling it.
 * getCurrentNetworkState maps the active network to a NetworkConnectionState, and
 * getCurrentNetworkSsid reads its value from that state. startWifiSettings instead hands the user
 * to the system Wi-Fi screen.
 */
package com.bosch.tt.pandroid.data.manager;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.bosch.tt.pandroid.data.type.NetworkConnectionState;
import com.bosch.tt.pandroid.data.type.NetworkStatus;
import com.bosch.tt.pandroid.presentation.util.WifiUtils;

import java.util.List;

import unnamed.AppLogger;

public class DeviceNetworkManager implements NetworkManager {

  /**
   * Used for every system-service lookup and for starting the settings activity; it may be any
   * Context, which is why startWifiSettings adds the new-task flag.
   */
  public Context context;

  public DeviceNetworkManager(Context context) {
    this.context = context;
  }

  @Override
  public void connectToWifi(String wifiSSID, String pass) {
    WifiConfiguration conf = new WifiConfiguration();

    // WifiConfiguration expects a plain-text SSID and pre-shared key wrapped in double quotes, so
    // Home becomes "Home"; saved configurations are compared against this quoted SSID below.
    conf.SSID = String.format("\"%s\"", wifiSSID);
    conf.preSharedKey = String.format("\"%s\"", pass);

    // The application context keeps the service lookup independent of an activity's lifetime; when
    // the service is absent the whole method does nothing.
    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    if (wifiManager != null) {
      if (!wifiManager.isWifiEnabled()) {
        wifiManager.setWifiEnabled(true);
      }

      String quotedSsid = conf.SSID;
      // -1 means no saved configuration has this SSID; the loop keeps only the first match.
      int foundNetId = -1;
      List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
      if (configurations != null) {
        for (WifiConfiguration configuration : configurations) {
          if (configuration.SSID.equals(quotedSsid)) {
            foundNetId = configuration.networkId;
            break;
          }
        }
      }

      int netId;
      if (foundNetId == -1) {
        netId = wifiManager.addNetwork(conf);
        AppLogger.log
            .debug("[DeviceNetworkManager]    -    Adding network %s that was not here before with netId: %d", wifiSSID, netId);
      } else {
        // An existing entry is removed and re-added rather than updated, so the password in conf
        // replaces whatever was saved for that SSID.
        boolean result = wifiManager.removeNetwork(foundNetId);
        AppLogger.log.debug("[DeviceNetworkManager]    -    Removing network with netId: %d  and with result: %s", foundNetId, result);
        netId = wifiManager.addNetwork(conf);
        AppLogger.log.debug("[DeviceNetworkManager]    -    Adding network with SSID: %s ,  Netid: %d", wifiSSID, netId);
      }

      // Disconnecting first and passing true to enableNetwork makes the new network the preferred
      // one, with other saved networks disabled, before reconnect starts association.
      wifiManager.disconnect();
      wifiManager.enableNetwork(netId, true);
      wifiManager.reconnect();
    }
  }

  @Override
  public boolean isAnyNetworkAvailable() {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    return activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED;
  }

  @Override
  public String getCurrentNetworkSsid() {
    // Returns an empty string when no connectivity service exists. Otherwise the value comes from
    // the state's getWifiNetworkBSSID, which holds the stripped extra info for Wi-Fi and "" for
    // mobile or no network.
    if (getCurrentNetworkState() != null) {
      return getCurrentNetworkState().getWifiNetworkBSSID();
    } else {
      return "";
    }
  }

  @Override
  public NetworkConnectionState getCurrentNetworkState() {
    // Stays null only when the connectivity service is unavailable; every other path yields a
    // state object.
    NetworkConnectionState networkState = null;
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivityManager != null) {
      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
      if (activeNetworkInfo != null) {
        AppLogger.log.debug("[DeviceNetworkManager]  -  Active Network:  %s", activeNetworkInfo.toString());
        // A Wi-Fi network that is present but not yet connected falls through to NOT_REACHABLE,
        // whereas a mobile network keeps its actual connected flag, which may be false.
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI && activeNetworkInfo
            .isConnected()) {
          networkState =
              new NetworkConnectionState(NetworkStatus.REACHABLE_VIA_WIFI,
                                         activeNetworkInfo.isConnected(),
                                         WifiUtils.stripSsid(activeNetworkInfo.getExtraInfo()));
        } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
          networkState =
              new NetworkConnectionState(NetworkStatus.REACHABLE_VIA_MOBILE,
                                         activeNetworkInfo.isConnected(),
                                         "");
        } else {
          networkState =
              new NetworkConnectionState(NetworkStatus.NOT_REACHABLE, false, "");
        }
      } else {
        networkState =
            new NetworkConnectionState(NetworkStatus.NOT_REACHABLE, false, "");
      }
    }
    return networkState;
  }

  @Override
  public void startWifiSettings() {
    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
    // Needed when an activity is started from a non-activity context such as the application
    // context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

}
