/*
 * Checks for an app update by sending a request to a fixed update endpoint when a network is
 * available, and replays a cached response otherwise. When online, it fills an UpdateRequest with
 * the app name, version, package, signing certificate serial, device id, a normalized MAC string,
 * network type, screen size, SDK level and device info. It then hands the request to UpdateClient
 * with a callback that holds the result handler and the ignored version code. When offline, it
 * loads cached JSON for that ignored version and passes it straight to the result handler.
 */
package com.bosch.tt.pandroid;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import unnamed.AppInfo;
import unnamed.DeviceIdProvider;
import unnamed.DeviceUtils;
import unnamed.IgnoreVersionCache;
import unnamed.LocaleConstants;
import unnamed.ScreenUtils;
import unnamed.UpdateCallback;
import unnamed.UpdateClient;
import unnamed.UpdateRequest;
import unnamed.UpdateResultHandler;

/**
 * 用于应用程序更新。
 */
public class AppUpdater {

  /**
   * Returns true only when the active network is of wifi type; a missing ConnectivityManager or no
   * active network gives false.
   */
  private static boolean isWifiConnected(Context ctx) {
    ConnectivityManager cm =
        (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
    return ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI;
  }

  public static void checkStoreUpdates(Context c) {
    UpdateResultHandler resultHandler = new UpdateResultHandler();
    Context ctx = c.getApplicationContext();
    SharedPreferences spref = c.getSharedPreferences("bdp_pref", Context.MODE_PRIVATE);
    // Defaults to -1 when no ignored version is stored; the value goes to both the callback and
    // the offline cache lookup.
    int ignoreVersionCode = spref.getInt("ignore_version_code", -1); //$NON-NLS-1$
    // the message is built but not logged
    String ignoreLog = "ignoreVersionCode: " + ignoreVersionCode; //$NON-NLS-1$
    if (DeviceUtils.isNetWorkAvailable(ctx)) {
      UpdateCallback callback = new UpdateCallback(resultHandler, ignoreVersionCode, ctx);
      String url = "https://appu.91.com/AppU/Api?ActionID=_ActionID&Ver=_Ver/"; //$NON-NLS-1$

      UpdateRequest request = new UpdateRequest(ctx, url);
      request.actionId = 1001;
      request.actionId = 1001;

      request.appName = AppInfo.getAppName(ctx);
      request.versionName = AppInfo.getVersionName(ctx);
      request.packageName = ctx.getPackageName();
      request.versionCode = "" + AppInfo.getVersionCode(ctx); //$NON-NLS-1$

      String certSerial = null;
      try {
        PackageInfo packageInfo =
            ctx.getPackageManager().getPackageInfo(ctx
                    .getPackageName(),
                PackageManager.GET_SIGNATURES);
        Signature[] signs = packageInfo.signatures;
        // Uses the first signing certificate only; any failure here, including an empty array,
        // leaves certSerial null.
        Signature sign = signs[0];

        CertificateFactory certFactory =
            CertificateFactory.getInstance("X.509"); //$NON-NLS-1$
        X509Certificate cert =
            (X509Certificate) certFactory
                .generateCertificate(new ByteArrayInputStream(
                    sign.toByteArray()));
        certSerial = cert.getSerialNumber().toString();

      } catch (Exception e2) {
        e2.printStackTrace();
      }
      request.certSerial = certSerial;

      String deviceId = ""; //$NON-NLS-1$
      try {
        deviceId = DeviceIdProvider.getDeviceId(ctx);
      } catch (Exception e1) {
        e1.printStackTrace();
      }
      // The provider may return null, which is replaced by an empty string so the request never
      // carries null.
      if (deviceId == null) {
        deviceId = ""; //$NON-NLS-1$
      }
      request.deviceId = deviceId;

      String mac = ""; //$NON-NLS-1$
      WifiManager wifi =
          (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
      if (wifi != null) {
        WifiInfo info = wifi.getConnectionInfo();
        if (info != null) {
          mac = info.getMacAddress();
        }
      }
      if (!TextUtils.isEmpty(mac)) {
        StringBuilder sb = new StringBuilder();
        int len = mac.length();
        // Keeps only letters and digits and then uppercases them, e.g. "0a:1b" becomes "0A1B".
        for (int i = 0; i < len; i++) {
          char ch = mac.charAt(i);
          if (Character.isLetterOrDigit(ch)) {
            sb.append(ch);
          }
        }
        mac = sb.toString().toUpperCase(LocaleConstants.UK);
      } else {
        mac = ""; //$NON-NLS-1$
      }
      request.macAddress = (mac);
      request.reserved = ""; //$NON-NLS-1$
      // Any connection other than an active wifi one is reported as "3g".
      request.networkType =
          (isWifiConnected(ctx) ?
              "wf" :
              "3g"); //$NON-NLS-1$ //$NON-NLS-2$
      // The width comes from ScreenUtils and the height from the display metrics, joined by an
      // underscore.
      request.resolution =
          (ScreenUtils.getScreenWidth(ctx) + "_" + ctx //$NON-NLS-1$
              .getResources().getDisplayMetrics().heightPixels);
      request.sdkVersion = "" + Build.VERSION.SDK_INT; //$NON-NLS-1$
      request.deviceInfo = DeviceUtils.getDeviceInfo();
      UpdateClient.getInstance().send(request, callback);
    } else {
      String json =
          IgnoreVersionCache.getInstance()
              .getCachedJson(c, ignoreVersionCode);
      // With no cached JSON the result handler is not called, so nothing is reported offline.
      if (!TextUtils.isEmpty(json)) {
        resultHandler.onResult(ctx, null, json);
      }
    }
  }
}
