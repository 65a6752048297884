/*
 * Static entry point to the native ComLib. A static initializer loads the native library for the
 * platform. Each method wraps its MessageListener in a ComLibProviderCallbackListener inside a
 * ComLibProviderCallbackNotifier before calling ComLib. On Android, init stores the application
 * Context and an AndroidMdnsManager in static fields, turns off ComLib's own mDNS and starts
 * DNS-SD browsing for _http._tcp. onConnectionChanged later reads those fields to restart
 * browsing, so it only restarts discovery after init has run with a Context. All of this state is
 * shared process-wide.
 */
package com.bosch.tt.comlibprovider;

import android.content.Context;
import android.net.nsd.NsdManager;

import com.bosch.de.tt.comlib.ComLib;
import com.bosch.tt.comprovider.ComProviderCallback;
import com.bosch.tt.comprovider.MessageListener;
import com.bosch.tt.nativemdns.AndroidMdnsListener;
import com.bosch.tt.nativemdns.AndroidMdnsManager;
import com.google.gson.JsonObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Provider {

  private static final Logger LOGGER = Logger.getLogger(Provider.class.getSimpleName());
  /**
   * Maps each registered callback, by its equals and hashCode, to its native wrapper; this blocks
   * duplicate registration and keeps the wrapper reachable from Java.
   */
  private static final Map<ComProviderCallback, ComLibProviderStringCallbackListener>
      stringCallbackListenersForMDNS = new HashMap<ComProviderCallback,
          ComLibProviderStringCallbackListener>();
  /**
   * Set only by init, to the application Context; onConnectionChanged casts it back to Context.
   */
  private static Object platformSpecificObject;
  private static AndroidMdnsManager nativeMdnsManager;

  static {

    // Outside Android, a null or empty os.name loads no library at all. "win" is checked before
    // "mac", and any other name, such as "linux", loads comlib-linux.
    if (ProviderUtil.isAndroid()) {
      System.loadLibrary("comlib-android");
    } else {
      String osName = System.getProperty("os.name");
      if (osName != null && !osName.isEmpty()) {
        final String osNameLowerCase = osName.toLowerCase();
        if (osNameLowerCase.contains("win")) {
          System.loadLibrary("comlib-windows");
        } else if (osNameLowerCase.contains("mac")) {
          System.loadLibrary("comlib-macos");
        } else {
          System.loadLibrary("comlib-linux");
        }
      }

    }
  }

  /**
   * Registers a callback for connection changes; on success the native mDNS browsing is
   * restarted before the listener is notified.
   *
   * @param uid identifier
   * @param messageListener The callback listener
   */
  public static void onConnectionChanged(String uid, MessageListener messageListener) {

    // This wrapper is what ComLib calls back. It restarts browsing only on success and passes both
    // outcomes on unchanged.
    final MessageListener wrappedListener = new MessageListener() {

      @Override
      public void onSuccess(String message) {

        // Both fields are set only by init with a Context; without them browsing is left alone and
        // only the caller's listener is notified.
        if (Provider.nativeMdnsManager != null && Provider.platformSpecificObject != null) {
          AndroidMdnsManager manager = Provider.nativeMdnsManager;
          Context context = (Context) Provider.platformSpecificObject;
          // If browsing was never fully set up, the NsdManager is fetched; otherwise stopBrowsing
          // is called before the listener is replaced.
          if (manager.nsdManager == null || manager.androidMdnsListener == null) {
            manager.nsdManager =
                (NsdManager) context.getSystemService(Context.NSD_SERVICE);
          } else {
            manager.stopBrowsing();
          }
          // A fresh listener for each discovery start, since NsdManager rejects a listener that is
          // already in use.
          manager.androidMdnsListener = new AndroidMdnsListener(context);
          manager.nsdManager.discoverServices(
              "_http._tcp",
              NsdManager.PROTOCOL_DNS_SD,
              manager.androidMdnsListener);

        }

        messageListener.onSuccess(message);
      }


      @Override
      public void onError(String message) {
        messageListener.onError(message);
      }
    };

    // ComLib calls wrappedListener, so the browsing restart always finishes before the caller's
    // onSuccess.
    ComLib.OnConnectionChange(uid, new ComLibProviderCallbackNotifier(new
        ComLibProviderCallbackListener(wrappedListener)));
  }

  /**
   * @param jsonString JSON string
   * @param messageListener The success callback listener
   */
  public static void configureAsJSON(String jsonString, MessageListener messageListener) {
    ComLib.ConfigureAsJSON(jsonString, new ComLibProviderCallbackNotifier(new
        ComLibProviderCallbackListener(messageListener)));
  }

  /**
   * @param messageListener The success callback listener
   */
  public static void getConfigurationAsJSON(MessageListener messageListener) {
    ComLib.GetConfigurationAsJSON(new ComLibProviderCallbackNotifier(new
        ComLibProviderCallbackListener(messageListener)));
  }


  /**
   * Initializes the ComLib; on Android the native mDNS browsing is started as well.
   *
   * @param messageListener message listener
   * @param platformSpecificObject object
   */
  public static void init(MessageListener messageListener, Object platformSpecificObject) {

    // Any non-Context object, including null, skips mDNS setup and goes straight to ComLib.Init.
    if (platformSpecificObject != null && platformSpecificObject instanceof Context) {

      Context context = (Context) platformSpecificObject;

      final Constructor<AndroidMdnsManager> mdnsConstructor;
      try {
        // Stores the application Context even when an Activity is passed, so the static field does
        // not keep that Activity.
        Provider.platformSpecificObject = context.getApplicationContext();
        // Created by reflection, so a missing or failing no-argument constructor lands in the
        // catch below; browsing is then not started, while ComLib.Init still runs.
        mdnsConstructor = AndroidMdnsManager.class.getConstructor();
        // Browsing from an earlier init is stopped only if both its NsdManager and listener were
        // set.
        if (nativeMdnsManager != null && nativeMdnsManager.nsdManager != null
            && nativeMdnsManager.androidMdnsListener != null) {
          nativeMdnsManager.stopBrowsing();
        }
        nativeMdnsManager = mdnsConstructor.newInstance();
        JsonObject json = new JsonObject();
        // false -> use the custom implementation of MDNS
        final String mdnsConfigOptionName = "useComLibMDNSImplementation";
        // false tells ComLib to leave mDNS to the NsdManager discovery started below. The result
        // of this configuration is only logged and is not waited for before browsing and Init.
        final boolean useComLibMdnsImplementation = false;
        json.addProperty(mdnsConfigOptionName, useComLibMdnsImplementation);
        ComLib.ConfigureAsJSON(json.toString(), new ComLibProviderCallbackNotifier(new
            ComLibProviderCallbackListener(new MessageListener() {

              @Override
              public void onSuccess(String message) {
                LOGGER.log(Level.FINE, "mDNS configuration set: " + message);
              }

              @Override
              public void onError(String message) {
                LOGGER.log(Level.FINE, "mDNS configuration failed: " + message);
              }
            })));

        nativeMdnsManager.androidMdnsListener = new AndroidMdnsListener(context);
        nativeMdnsManager.nsdManager = (NsdManager) context.getSystemService(
            Context.NSD_SERVICE);
        nativeMdnsManager.nsdManager.discoverServices(
            "_http._tcp",
            NsdManager.PROTOCOL_DNS_SD,
            nativeMdnsManager.androidMdnsListener);
      } catch (InstantiationException | IllegalAccessException
          | NoSuchMethodException | InvocationTargetException e) {
        LOGGER.log(Level.FINE, "Error in  native android nsd initialization: " + e
            .getMessage());
      }

      // Runs whether or not the mDNS setup above succeeded.
      ComLib.Init(new ComLibProviderCallbackNotifier(new ComLibProviderCallbackListener
          (messageListener)));

    } else {
      ComLib.Init(new ComLibProviderCallbackNotifier(new ComLibProviderCallbackListener
          (messageListener)));
    }

  }

  /**
   * <p>
   * Looks for available Gateways.
   *
   * @param messageListener The callback listener
   */
  public static void getAvailableGateways(MessageListener messageListener) {
    ComLib.GetAvailableGateways(new ComLibProviderCallbackNotifier(new
        ComLibProviderCallbackListener(messageListener)));
  }



  /**
   * <p>
   * Register a Callback to receive all found Gateways via mDNS<br>
   *
   * @param callback callback
   * @return <code>true</code> on success, <code>false</code> on fail or if already registered
   */
  public static boolean registerMDNSGatewayEventCallback(ComProviderCallback callback) {
    // A second call with an already registered callback returns false without calling ComLib.
    if (!stringCallbackListenersForMDNS.containsKey(callback)) {
      ComLibProviderStringCallbackListener jniCallback =
          new ComLibProviderStringCallbackListener(callback);
      // The wrapper is stored only if ComLib accepts it; on refusal it is dropped and false is
      // returned, so the same callback can be registered again later.
      if (ComLib.RegisterMDNSGatewayEventCallback(jniCallback)) {
        stringCallbackListenersForMDNS.put(callback, jniCallback);
        return true;
      }
    }
    return false;
  }

  /**
   * <p>
   * Returns the version of the ComLib.
   *
   * @return The version information
   */
  public static String getComLibVersion() {
    return ComLib.GetComLibVersion();
  }

}
