// Host stand-in (Robolectric shadow of ComLibJNI) for the native comlib library and the gateway
// behind it, which cannot be had; gateway requests go to the app's own DemoProvider loaded from the demo dump.
package com.bosch.de.tt.shadows;

import com.bosch.de.tt.comlib.ComLibJNI;
import com.bosch.de.tt.comlib.ComlibCallbackListener;
import com.bosch.de.tt.comlib.ComlibCallbackNotifier;
import com.bosch.de.tt.comlib.StringCallback;
import com.bosch.de.tt.comlib.userdata_t;
import com.bosch.tt.comprovider.MessageListener;
import com.bosch.tt.demoprovider.DemoProvider;
import com.bosch.tt.pandroid.Configuration;
import com.bosch.tt.pandroid.presentation.util.WifiUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the native comlib library (libcomlib-android.so) behind the native methods of
 * {@link ComLibJNI}, and for the gateway behind it. It keeps the SWIG handles as a handle to
 * object registry, answers every request on its own thread through the SWIG director callbacks
 * (holding the notifier and its listener strongly until the callback has run), and hands the
 * gateway requests on to the app's own {@link DemoProvider} loaded from the demo dump, so what is
 * PUT is kept. The gateway answers only while the phone's Wi-Fi is one of its networks, and only
 * requests made with the user password it holds at /gateway/userpassword. The gateway list holds
 * the gateway of the last userdata_t given a gateway id, at the address it has on its own hotspot.
 */
@Implements(ComLibJNI.class)
public class ShadowComLibJNI {

  private static final String DEMO_DUMP = "demo/demo_boiler.dump";
  private static final String OK = "{\"message\":\"Success\",\"result\":\"ok\"}";
  private static final String UNAUTHORIZED = "{\"code\":\"401\",\"response\":\"Unauthorized\",\"body\":\"\"}";
  private static final String NO_ANSWER = "{\"code\":\"504\",\"response\":\"Gateway Timeout\",\"body\":\"\"}";
  private static final String USER_PASSWORD = "/gateway/userpassword";
  private static final String RESET_USER_PASSWORD = "/gateway/resetUserPwd";
  private static final String HOME_NETWORK = "/gateway/wifi/ap";

  private static final AtomicLong nextHandle = new AtomicLong(1);
  /**
   * Notifier handle to the listener it was built around, held until the notifier's answer is
   * delivered: nothing in the app keeps a request's listener.
   */
  private static final Map<Long, ComlibCallbackListener> notifierListeners = new HashMap<>();
  private static final Set<StringCallback> gatewayEventCallbacks = new HashSet<>();
  /** userdata_t handle to the user password the app set on it. */
  private static final Map<Long, String> userPasswords = new HashMap<>();
  private static final ExecutorService callbackThread = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "comlib-host");
    thread.setDaemon(true);
    return thread;
  });
  /** The gateway's data lives as long as the application it was loaded for (one per test). */
  private static DemoProvider gateway;
  private static Object gatewayApplication;
  private static String gatewayId;
  private static String configuration = "{}";

  @Implementation
  protected static void swig_module_init() { }

  // The one service type the app uses: numbered by its place among ComLibJNI's service-type getters.

  @Implementation protected static int SERVICE_TYPE_I_COM_WIFI_AUTO_get() { return 24; }

  // SWIG handles.

  private static long newHandle() {
    return nextHandle.getAndIncrement();
  }

  @Implementation protected static long new_StringCallback() { return newHandle(); }
  @Implementation protected static void delete_StringCallback(long jarg1) { }
  @Implementation protected static void StringCallback_director_connect(StringCallback obj, long cptr, boolean mem_own, boolean weak_global) { }
  @Implementation protected static void StringCallback_change_ownership(StringCallback obj, long cptr, boolean take_or_release) { }
  @Implementation protected static void StringCallback_handle(long jarg1, StringCallback jarg1_, String jarg2) { }

  @Implementation protected static long new_ComlibCallbackListener() { return newHandle(); }
  @Implementation protected static void delete_ComlibCallbackListener(long jarg1) { }
  @Implementation protected static void ComlibCallbackListener_director_connect(ComlibCallbackListener obj, long cptr, boolean mem_own, boolean weak_global) { }
  @Implementation protected static void ComlibCallbackListener_change_ownership(ComlibCallbackListener obj, long cptr, boolean take_or_release) { }
  // The native base listener does nothing with a result.
  @Implementation protected static void ComlibCallbackListener_OnError(long jarg1, ComlibCallbackListener jarg1_, String jarg2) { }
  @Implementation protected static void ComlibCallbackListener_OnSuccess(long jarg1, ComlibCallbackListener jarg1_, String jarg2) { }
  @Implementation protected static void ComlibCallbackListener_OnErrorSwigExplicitComlibCallbackListener(long jarg1, ComlibCallbackListener jarg1_, String jarg2) { }
  @Implementation protected static void ComlibCallbackListener_OnSuccessSwigExplicitComlibCallbackListener(long jarg1, ComlibCallbackListener jarg1_, String jarg2) { }

  @Implementation
  protected static long new_ComlibCallbackNotifier(long jarg1, ComlibCallbackListener jarg1_) {
    long handle = newHandle();
    synchronized (ShadowComLibJNI.class) {
      notifierListeners.put(handle, jarg1_);
    }
    return handle;
  }

  @Implementation protected static synchronized void delete_ComlibCallbackNotifier(long jarg1) { notifierListeners.remove(jarg1); }
  @Implementation protected static void ComlibCallbackNotifier_director_connect(ComlibCallbackNotifier obj, long cptr, boolean mem_own, boolean weak_global) { }
  @Implementation protected static void ComlibCallbackNotifier_change_ownership(ComlibCallbackNotifier obj, long cptr, boolean take_or_release) { }

  private static synchronized ComlibCallbackListener listenerOf(long notifier) {
    return notifierListeners.get(notifier);
  }

  /**
   * The native base notifier hands the result to its listener, reaching a Java override through
   * the director; a plain listener keeps the native base behaviour.
   */
  private static void notifyListener(long notifier, String message, boolean success) {
    ComlibCallbackListener listener = listenerOf(notifier);
    if (listener == null || listener.getClass() == ComlibCallbackListener.class) {
      return;
    }
    if (success) {
      ComLibJNI.SwigDirector_ComlibCallbackListener_OnSuccess(listener, message);
    } else {
      ComLibJNI.SwigDirector_ComlibCallbackListener_OnError(listener, message);
    }
  }

  @Implementation protected static void ComlibCallbackNotifier_Error(long jarg1, ComlibCallbackNotifier jarg1_, String jarg2) { notifyListener(jarg1, jarg2, false); }
  @Implementation protected static void ComlibCallbackNotifier_Success(long jarg1, ComlibCallbackNotifier jarg1_, String jarg2) { notifyListener(jarg1, jarg2, true); }
  @Implementation protected static void ComlibCallbackNotifier_ErrorSwigExplicitComlibCallbackNotifier(long jarg1, ComlibCallbackNotifier jarg1_, String jarg2) { notifyListener(jarg1, jarg2, false); }
  @Implementation protected static void ComlibCallbackNotifier_SuccessSwigExplicitComlibCallbackNotifier(long jarg1, ComlibCallbackNotifier jarg1_, String jarg2) { notifyListener(jarg1, jarg2, true); }

  // userdata_t fields.

  // The gateway id is read back by the gateway list and the user password by each request; the
  // other fields go nowhere here.

  @Implementation protected static long new_userdata_t() { return newHandle(); }
  @Implementation protected static synchronized void delete_userdata_t(long jarg1) { userPasswords.remove(jarg1); }

  @Implementation protected static void userdata_t_serverHost_set(long jarg1, userdata_t jarg1_, String jarg2) { }
  @Implementation protected static void userdata_t_jumpHost_set(long jarg1, userdata_t jarg1_, String jarg2) { }
  @Implementation protected static void userdata_t_jumpHostPort_set(long jarg1, userdata_t jarg1_, String jarg2) { }
  @Implementation protected static void userdata_t_gatewayPassword_set(long jarg1, userdata_t jarg1_, String jarg2) { }
  @Implementation protected static synchronized void userdata_t_userPassword_set(long jarg1, userdata_t jarg1_, String jarg2) { userPasswords.put(jarg1, jarg2 == null ? "" : jarg2); }
  @Implementation protected static void userdata_t_userAgent_set(long jarg1, userdata_t jarg1_, String jarg2) { }
  @Implementation protected static void userdata_t_useSecureCommunication_set(long jarg1, userdata_t jarg1_, boolean jarg2) { }

  /**
   * The gateway the app was last set up for is the one the stand-in gateway list holds.
   */
  @Implementation
  protected static synchronized void userdata_t_gatewayId_set(long jarg1, userdata_t jarg1_, String jarg2) {
    if (jarg2 != null) {
      gatewayId = jarg2;
    }
  }

  // Requests: answered on the library's own thread.

  private static synchronized DemoProvider gateway() {
    if (gateway == null || gatewayApplication != RuntimeEnvironment.getApplication()) {
      gatewayApplication = RuntimeEnvironment.getApplication();
      try (InputStream dump = RuntimeEnvironment.getApplication().getAssets().open(DEMO_DUMP)) {
        gateway = new DemoProvider(dump);
      } catch (IOException e) {
        throw new IllegalStateException("Cannot read " + DEMO_DUMP, e);
      }
    }
    return gateway;
  }

  /**
   * Calls the notifier's Success or Error as native code does: an override is reached through the
   * director, a plain notifier goes to its listener.
   */
  private static void deliver(ComlibCallbackNotifier notifier, String message, boolean success) {
    if (notifier == null) {
      return;
    }
    if (notifier.getClass() == ComlibCallbackNotifier.class) {
      notifyListener(ComlibCallbackNotifier.getCPtr(notifier), message, success);
    } else if (success) {
      ComLibJNI.SwigDirector_ComlibCallbackNotifier_Success(notifier, message);
    } else {
      ComLibJNI.SwigDirector_ComlibCallbackNotifier_Error(notifier, message);
    }
    synchronized (ShadowComLibJNI.class) {
      notifierListeners.remove(ComlibCallbackNotifier.getCPtr(notifier));
    }
  }

  /** Runs the request off the calling thread, holding the notifier until the callback has run. */
  private static void request(ComlibCallbackNotifier notifier, java.util.function.Consumer<MessageListener> call) {
    callbackThread.execute(() -> {
      call.accept(new MessageListener() {
        @Override
        public void onSuccess(String json) {
          deliver(notifier, json, true);
        }

        @Override
        public void onError(String json) {
          deliver(notifier, json, false);
        }
      });
    });
  }

  private static void answer(ComlibCallbackNotifier notifier, String json) {
    request(notifier, listener -> listener.onSuccess(json));
  }

  /** The body the gateway holds for a resource. */
  private static JsonObject held(String resource) {
    JsonObject[] body = new JsonObject[1];
    gateway().getJSONFromURI(resource, new MessageListener() {
      @Override
      public void onSuccess(String json) {
        body[0] = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("body");
      }

      @Override
      public void onError(String json) { }
    });
    return body[0];
  }

  /**
   * True while the phone's Wi-Fi is the home network the gateway was given or, while it has none,
   * a gateway hotspot.
   */
  private static boolean onGatewayNetwork() {
    WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    String ssid = WifiUtils.stripSsid(wifi.getConnectionInfo().getSSID());
    JsonArray homeNetworks = held(HOME_NETWORK).getAsJsonArray("values");
    if (homeNetworks.size() == 0) {
      return ssid.startsWith(Configuration.DEFAULT_HOTSPOT_PREFIX);
    }
    String home = homeNetworks.get(0).getAsJsonObject().get("ssid").getAsString();
    return ssid.equals(new String(Base64.getDecoder().decode(home), StandardCharsets.UTF_8));
  }

  /**
   * Why the gateway refuses a request, or null: no answer off its networks, 401 for a user
   * password other than the one it holds. A password reset (PUT) needs none, and with the
   * gateway's id as its token it clears the password.
   */
  private static synchronized String refusal(long userData, String resource, String data) {
    if (!onGatewayNetwork()) {
      return NO_ANSWER;
    }
    if (!RESET_USER_PASSWORD.equals(resource) || data == null) {
      String password = held(USER_PASSWORD).get("value").getAsString();
      return password.equals(userPasswords.getOrDefault(userData, "")) ? null : UNAUTHORIZED;
    }
    if (JsonParser.parseString(data).getAsJsonObject().get("value").getAsString().equals(gatewayId)) {
      gateway().putJSONToURI(USER_PASSWORD, "{\"value\":\"\"}", new MessageListener() {
        @Override
        public void onSuccess(String json) { }

        @Override
        public void onError(String json) { }
      });
    }
    return null;
  }

  /** Hands a request on to the gateway unless it refuses it. */
  private static void toGateway(long userData, String resource, String data, MessageListener listener,
      java.util.function.Consumer<MessageListener> call) {
    String refusal = refusal(userData, resource, data);
    if (refusal == null) {
      call.accept(listener);
    } else {
      listener.onError(refusal);
    }
  }

  @Implementation
  protected static void GetJSONFromURI(String jarg1, long jarg2, userdata_t jarg2_, long jarg3, ComlibCallbackNotifier jarg3_, int jarg4) {
    request(jarg3_, listener -> toGateway(jarg2, jarg1, null, listener, l -> gateway().getJSONFromURI(jarg1, l)));
  }

  @Implementation
  protected static void PutJSONToURI(String jarg1, long jarg2, userdata_t jarg2_, String jarg3, long jarg4, ComlibCallbackNotifier jarg4_, int jarg5) {
    request(jarg4_, listener -> toGateway(jarg2, jarg1, jarg3, listener, l -> gateway().putJSONToURI(jarg1, jarg3, l)));
  }

  @Implementation
  protected static void PostJSONToURI(String jarg1, long jarg2, userdata_t jarg2_, String jarg3, long jarg4, ComlibCallbackNotifier jarg4_, int jarg5) {
    request(jarg4_, listener -> toGateway(jarg2, jarg1, jarg3, listener, l -> gateway().postJSONToURI(jarg1, jarg3, l)));
  }

  @Implementation
  protected static void DeleteJSONFromURI(String jarg1, long jarg2, userdata_t jarg2_, long jarg3, ComlibCallbackNotifier jarg3_, int jarg4) {
    request(jarg3_, listener -> toGateway(jarg2, jarg1, null, listener, l -> gateway().deleteJSONFromURI(jarg1, l)));
  }

  @Implementation protected static void Init(long jarg1, ComlibCallbackNotifier jarg1_) { answer(jarg1_, OK); }

  @Implementation
  protected static void ConfigureAsJSON(String jarg1, long jarg2, ComlibCallbackNotifier jarg2_) {
    synchronized (ShadowComLibJNI.class) {
      configuration = jarg1;
    }
    answer(jarg2_, OK);
  }

  @Implementation
  protected static synchronized void GetConfigurationAsJSON(long jarg1, ComlibCallbackNotifier jarg1_) {
    answer(jarg1_, configuration);
  }

  @Implementation protected static void OnConnectionChange(String jarg1, long jarg2, ComlibCallbackNotifier jarg2_) { answer(jarg2_, OK); }

  @Implementation
  protected static void GetConnectionInformation(long jarg1, userdata_t jarg1_, int jarg2, long jarg3, ComlibCallbackNotifier jarg3_) {
    answer(jarg3_, "{\"connectionType\":\"HTTP\",\"message\":\"Success\",\"result\":\"ok\"}");
  }

  @Implementation
  protected static synchronized void GetAvailableGateways(long jarg1, ComlibCallbackNotifier jarg1_) {
    JsonArray gateways = new JsonArray();
    if (gatewayId != null) {
      JsonObject found = new JsonObject();
      found.addProperty("id", gatewayId);
      JsonArray addresses = new JsonArray();
      // The address the gateway has on its own hotspot; nothing connects to it: requests go to the DemoProvider.
      addresses.add("192.168.1.1");
      found.add("addresses", addresses);
      gateways.add(found);
    }
    JsonObject list = new JsonObject();
    list.add("gateways", gateways);
    answer(jarg1_, list.toString());
  }

  @Implementation protected static void Disconnect__SWIG_0(long jarg1, userdata_t jarg1_, int jarg2) { }
  @Implementation protected static void Disconnect__SWIG_1(long jarg1, userdata_t jarg1_, long jarg2, ComlibCallbackNotifier jarg2_, int jarg3) { answer(jarg2_, OK); }
  @Implementation protected static void Destroy(long jarg1, userdata_t jarg1_, int jarg2) { }

  // mDNS: found and lost services are the NSD listener's business; the list above is fixed.

  @Implementation protected static void MDNSNetworkServiceLost__SWIG_0(String jarg1, long jarg2, StringCallback jarg2_) { }
  @Implementation protected static void MDNSNetworkServiceLost__SWIG_1(String jarg1) { }
  @Implementation protected static void MDNSNetworkServiceFound__SWIG_0(String jarg1, long jarg2, StringCallback jarg2_) { }
  @Implementation protected static void MDNSNetworkServiceFound__SWIG_1(String jarg1) { }

  @Implementation
  protected static synchronized boolean RegisterMDNSGatewayEventCallback(long jarg1, StringCallback jarg1_) {
    return jarg1_ != null && gatewayEventCallbacks.add(jarg1_);
  }

  @Implementation
  protected static synchronized boolean UnregisterMDNSGatewayEventCallback(long jarg1, StringCallback jarg1_) {
    return gatewayEventCallbacks.remove(jarg1_);
  }

  @Implementation protected static String GetBuildTimeStamp() { return "host"; }
  @Implementation protected static String GetChangeset() { return "host"; }
  @Implementation protected static String GetComLibVersion() { return "host stand-in"; }
}
