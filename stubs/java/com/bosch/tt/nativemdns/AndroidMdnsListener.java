// Stand-in for the mDNS module com.bosch.tt.nativemdns that ships with the native comlib library
// (not available). Only the members Provider calls; it listens on Android's own NsdManager.
package com.bosch.tt.nativemdns;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.bosch.de.tt.comlib.ComLib;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hands every service found or lost by the NSD browse on to the comlib, which keeps the gateway
 * list.
 */
public class AndroidMdnsListener implements NsdManager.DiscoveryListener {

  private static final Logger LOGGER = Logger.getLogger(AndroidMdnsListener.class.getSimpleName());
  public AndroidMdnsListener(Context context) {
  }

  @Override
  public void onStartDiscoveryFailed(String serviceType, int errorCode) {
    LOGGER.log(Level.FINE, "mDNS discovery of " + serviceType + " failed to start: " + errorCode);
  }

  @Override
  public void onStopDiscoveryFailed(String serviceType, int errorCode) {
    LOGGER.log(Level.FINE, "mDNS discovery of " + serviceType + " failed to stop: " + errorCode);
  }

  @Override
  public void onDiscoveryStarted(String serviceType) {
    LOGGER.log(Level.FINE, "mDNS discovery started: " + serviceType);
  }

  @Override
  public void onDiscoveryStopped(String serviceType) {
    LOGGER.log(Level.FINE, "mDNS discovery stopped: " + serviceType);
  }

  @Override
  public void onServiceFound(NsdServiceInfo serviceInfo) {
    ComLib.MDNSNetworkServiceFound(serviceInfo.getServiceName());
  }

  @Override
  public void onServiceLost(NsdServiceInfo serviceInfo) {
    ComLib.MDNSNetworkServiceLost(serviceInfo.getServiceName());
  }
}
