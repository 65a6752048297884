// Stand-in for WiseFy, the Wi-Fi helper of the WiseFy library (com.isupatches:wisefy), which
// cannot be had.
package com.isupatches.wisefy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

import com.isupatches.wisefy.callbacks.ConnectToNetworkCallbacks;
import com.isupatches.wisefy.callbacks.EnableWifiCallbacks;
import com.isupatches.wisefy.callbacks.GetNearbyAccessPointsCallbacks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for WiseFy, the Wi-Fi helper of the WiseFy library (com.isupatches:wisefy, 3.x API),
 * which no served repository has. Only the members the app calls, done with the phone's own
 * WifiManager and ConnectivityManager. Scans and connection attempts report on a worker thread.
 */
@SuppressWarnings({"deprecation", "MissingPermission"})
public class WiseFy {

    private static final long CONNECTION_POLL_MILLIS = 1000;

    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private ExecutorService worker = Executors.newSingleThreadExecutor();

    WiseFy(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Builder of a WiseFy instance.
     */
    public static class Brains {

        private final Context context;

        public Brains(Context context) {
            this.context = context;
        }

        public WiseFy getSmarts() {
            return new WiseFy(context);
        }
    }

    /**
     * Stops the worker thread; callbacks still pending are dropped.
     */
    public synchronized void dump() {
        worker.shutdownNow();
        worker = Executors.newSingleThreadExecutor();
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    public void enableWifi(EnableWifiCallbacks callbacks) {
        if (wifiManager.setWifiEnabled(true)) {
            callbacks.wifiEnabled();
        } else {
            callbacks.failureEnablingWifi();
        }
    }

    public WifiInfo getCurrentNetwork() {
        return wifiManager.getConnectionInfo();
    }

    /**
     * With filterDuplicates only the strongest access point of each SSID is kept.
     */
    public synchronized void getNearbyAccessPoints(final boolean filterDuplicates, final GetNearbyAccessPointsCallbacks callbacks) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                wifiManager.startScan();
                List<ScanResult> results = wifiManager.getScanResults();
                if (results == null || results.isEmpty()) {
                    callbacks.noAccessPointsFound();
                    return;
                }
                if (filterDuplicates) {
                    Map<String, ScanResult> strongest = new LinkedHashMap<>();
                    for (ScanResult result : results) {
                        ScanResult known = strongest.get(result.SSID);
                        if (known == null || known.level < result.level) {
                            strongest.put(result.SSID, result);
                        }
                    }
                    results = new ArrayList<>(strongest.values());
                }
                callbacks.retrievedNearbyAccessPoints(results);
            }
        });
    }

    public boolean isDeviceConnectedToMobileNetwork() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public boolean isDeviceConnectedToMobileOrWifiNetwork() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected()
                && (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                || networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
    }

    public boolean isNetworkSaved(String ssid) {
        return findSavedNetwork(ssid) != null;
    }

    /**
     * Returns the new network id, or -1 when the network could not be added.
     */
    public int addWPA2Network(String ssid, String password) {
        WifiConfiguration configuration = new WifiConfiguration();
        configuration.SSID = quote(ssid);
        configuration.preSharedKey = quote(password);
        configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        return wifiManager.addNetwork(configuration);
    }

    public boolean removeNetwork(String ssid) {
        WifiConfiguration configuration = findSavedNetwork(ssid);
        return configuration != null && wifiManager.removeNetwork(configuration.networkId);
    }

    /**
     * Joins a saved network and waits up to timeoutInMillis for the phone to be on it.
     */
    public synchronized void connectToNetwork(final String ssid, final int timeoutInMillis, final ConnectToNetworkCallbacks callbacks) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // This stub checks no arguments and never calls wisefyFailure: a null or empty
                // ssid is quoted and looked up like any other name, so it ends in
                // networkNotFoundToConnectTo. The WiseFy library instead reports a missing SSID
                // through wisefyFailure.
                WifiConfiguration configuration = findSavedNetwork(ssid);
                if (configuration == null) {
                    callbacks.networkNotFoundToConnectTo();
                    return;
                }
                wifiManager.disconnect();
                wifiManager.enableNetwork(configuration.networkId, true);
                wifiManager.reconnect();
                long end = SystemClock.elapsedRealtime() + timeoutInMillis;
                do {
                    WifiInfo info = wifiManager.getConnectionInfo();
                    if (info != null && quote(ssid).equals(info.getSSID())
                            && info.getSupplicantState() == SupplicantState.COMPLETED) {
                        callbacks.connectedToNetwork();
                        return;
                    }
                    SystemClock.sleep(CONNECTION_POLL_MILLIS);
                } while (SystemClock.elapsedRealtime() < end);
                callbacks.failureConnectingToNetwork();
            }
        });
    }

    private WifiConfiguration findSavedNetwork(String ssid) {
        List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
        if (configurations != null) {
            for (WifiConfiguration configuration : configurations) {
                if (quote(ssid).equals(configuration.SSID)) {
                    return configuration;
                }
            }
        }
        return null;
    }

    private static String quote(String text) {
        return "\"" + text + "\"";
    }
}
