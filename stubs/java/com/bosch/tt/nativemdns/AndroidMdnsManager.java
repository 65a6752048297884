// Stand-in for the mDNS module com.bosch.tt.nativemdns that ships with the native comlib library
// (not available). Only the members Provider calls; browsing runs on Android's own NsdManager.
package com.bosch.tt.nativemdns;

import android.net.nsd.NsdManager;

/**
 * Owns the NSD browse that Provider starts for the comlib; Provider sets both fields.
 */
public class AndroidMdnsManager {

  public NsdManager nsdManager;
  public AndroidMdnsListener androidMdnsListener;

  public AndroidMdnsManager() { }

  /**
   * Stops the running service discovery of {@link #androidMdnsListener}.
   */
  public void stopBrowsing() {
    nsdManager.stopServiceDiscovery(androidMdnsListener);
  }
}
