/*
 * Declares the raw native entry points behind ComLib and the three callback wrapper classes, plus
 * the static methods that native code calls to reach Java overrides. Object arguments travel as a
 * pair: the native address as a long, then the Java object. Enums travel as plain ints. Calls flow
 * from the Java wrappers down into these natives, and callback events flow back up through the
 * SwigDirector_ methods into the Java objects.
 */
package com.bosch.de.tt.comlib;

public class ComLibJNI {
  // Registers the director callbacks with the native module.
  static {
    // Runs once during class initialization, before any other native here can be called; if no
    // loaded library supplies swig_module_init, initialization fails with UnsatisfiedLinkError and
    // the class cannot be used afterwards.
    swig_module_init();
  }

  /**
   * Each getter reads the int value of one native service type constant; Java code sends service
   * types to the request natives as such ints.
   */
  public final static native int SERVICE_TYPE_REST_AUTO_get();
  public final static native int SERVICE_TYPE_REST_OVER_XMPP_get();
  public final static native int SERVICE_TYPE_REST_OVER_XMPP_TLS_get();
  public final static native int SERVICE_TYPE_REST_OVER_HTTP_get();
  public final static native int SERVICE_TYPE_REST_OVER_HTTPS_get();
  public final static native int SERVICE_TYPE_GSERVICE_PROF_get();
  public final static native int SERVICE_TYPE_GSERVICE_PROF_TLS_get();
  public final static native int SERVICE_TYPE_GSERVICE_ALARM_get();
  public final static native int SERVICE_TYPE_GSERVICE_ALARM_TLS_get();
  public final static native int SERVICE_TYPE_GSERVICE_TARIFF_get();
  public final static native int SERVICE_TYPE_GSERVICE_TARIFF_TLS_get();
  public final static native int SERVICE_TYPE_GSERVICE_OVER_XMPP_get();
  public final static native int SERVICE_TYPE_GSERVICE_OVER_XMPP_TLS_get();
  public final static native int SERVICE_TYPE_I_COM_WIFI_REST_OVER_HTTPS_get();
  public final static native int SERVICE_TYPE_RRC2_REST_AUTO_get();
  public final static native int SERVICE_TYPE_RRC2_REST_OVER_XMPP_get();
  public final static native int SERVICE_TYPE_RRC2_REST_OVER_XMPP_TLS_get();
  public final static native int SERVICE_TYPE_RRC2_REST_OVER_HTTP_get();
  public final static native int SERVICE_TYPE_RRC2_REST_OVER_HTTPS_get();
  public final static native int SERVICE_TYPE_RW_REST_AUTO_get();
  public final static native int SERVICE_TYPE_RW_REST_OVER_XMPP_get();
  public final static native int SERVICE_TYPE_RW_REST_OVER_XMPP_TLS_get();
  public final static native int SERVICE_TYPE_RW_REST_OVER_HTTP_get();
  public final static native int SERVICE_TYPE_RW_REST_OVER_HTTPS_get();
  public final static native int SERVICE_TYPE_I_COM_WIFI_AUTO_get();
  public final static native int SERVICE_TYPE_POINTT_HTTPS_get();
  /**
   * Native side of StringCallback: dispatch, director linking, ownership transfer, creation and
   * freeing, with the long argument being the object's native address.
   */
  public final static native void StringCallback_handle(long jarg1, StringCallback jarg1_, String jarg2);
  /**
   * The wrapper constructors pass their own ownership flag as mem_own and true as weak_global;
   * change_ownership is called with the new owner flag by swigReleaseOwnership and
   * swigTakeOwnership.
   */
  public final static native void StringCallback_director_connect(StringCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void StringCallback_change_ownership(StringCallback obj, long cptr, boolean take_or_release);
  public final static native long new_StringCallback();
  public final static native void delete_StringCallback(long jarg1);
  /**
   * Field accessors for userdata_t: each get/set pair reads or writes one native field through the
   * address in jarg1, with the Java object passed alongside.
   */
  public final static native String userdata_t_serverHost_get(long jarg1, userdata_t jarg1_);
  public final static native void userdata_t_serverHost_set(long jarg1, userdata_t jarg1_, String jarg2);
  public final static native String userdata_t_jumpHost_get(long jarg1, userdata_t jarg1_);
  public final static native void userdata_t_jumpHost_set(long jarg1, userdata_t jarg1_, String jarg2);
  public final static native String userdata_t_jumpHostPort_get(long jarg1, userdata_t jarg1_);
  public final static native void userdata_t_jumpHostPort_set(long jarg1, userdata_t jarg1_, String jarg2);
  public final static native String userdata_t_gatewayId_get(long jarg1, userdata_t jarg1_);
  public final static native void userdata_t_gatewayId_set(long jarg1, userdata_t jarg1_, String jarg2);
  public final static native String userdata_t_gatewayPassword_get(long jarg1, userdata_t jarg1_);
  public final static native void userdata_t_gatewayPassword_set(long jarg1, userdata_t jarg1_, String jarg2);
  public final static native String userdata_t_userPassword_get(long jarg1, userdata_t jarg1_);
  public final static native void userdata_t_userPassword_set(long jarg1, userdata_t jarg1_, String jarg2);
  public final static native String userdata_t_userAgent_get(long jarg1, userdata_t jarg1_);
  public final static native void userdata_t_userAgent_set(long jarg1, userdata_t jarg1_, String jarg2);
  /**
   * useSecureCommunication is the only boolean field; all other fields, jumpHostPort included, are
   * strings.
   */
  public final static native boolean userdata_t_useSecureCommunication_get(long jarg1, userdata_t jarg1_);
  public final static native void userdata_t_useSecureCommunication_set(long jarg1, userdata_t jarg1_, boolean jarg2);
  public final static native long new_userdata_t();
  public final static native void delete_userdata_t(long jarg1);
  /**
   * The plain methods dispatch virtually and are used when the receiver is exactly
   * ComlibCallbackListener; the Explicit variants, used from subclasses, invoke the native base
   * implementation directly, so an override that calls super does not dispatch back into itself.
   */
  public final static native void ComlibCallbackListener_OnError(long jarg1, ComlibCallbackListener jarg1_, String jarg2);
  public final static native void ComlibCallbackListener_OnSuccess(long jarg1, ComlibCallbackListener jarg1_, String jarg2);
  public final static native void ComlibCallbackListener_OnErrorSwigExplicitComlibCallbackListener(long jarg1, ComlibCallbackListener jarg1_, String jarg2);
  public final static native void ComlibCallbackListener_OnSuccessSwigExplicitComlibCallbackListener(long jarg1, ComlibCallbackListener jarg1_, String jarg2);
  public final static native void ComlibCallbackListener_director_connect(ComlibCallbackListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ComlibCallbackListener_change_ownership(ComlibCallbackListener obj, long cptr, boolean take_or_release);
  public final static native long new_ComlibCallbackListener();
  public final static native void delete_ComlibCallbackListener(long jarg1);
  public final static native void ComlibCallbackNotifier_Error(long jarg1, ComlibCallbackNotifier jarg1_, String jarg2);
  public final static native void ComlibCallbackNotifier_Success(long jarg1, ComlibCallbackNotifier jarg1_, String jarg2);
  public final static native void ComlibCallbackNotifier_ErrorSwigExplicitComlibCallbackNotifier(long jarg1, ComlibCallbackNotifier jarg1_, String jarg2);
  public final static native void ComlibCallbackNotifier_SuccessSwigExplicitComlibCallbackNotifier(long jarg1, ComlibCallbackNotifier jarg1_, String jarg2);
  public final static native void ComlibCallbackNotifier_director_connect(ComlibCallbackNotifier obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ComlibCallbackNotifier_change_ownership(ComlibCallbackNotifier obj, long cptr, boolean take_or_release);
  /**
   * Builds a native notifier around a listener; jarg1 is the listener's address, 0 when the
   * listener is null.
   */
  public final static native long new_ComlibCallbackNotifier(long jarg1, ComlibCallbackListener jarg1_);
  public final static native void delete_ComlibCallbackNotifier(long jarg1);
  /**
   * In the request entry points, each argument ending in an underscore is the Java object matching
   * the address argument before it, and the int argument is the service type value.
   */
  public final static native void Init(long jarg1, ComlibCallbackNotifier jarg1_);
  public final static native void GetAvailableGateways(long jarg1, ComlibCallbackNotifier jarg1_);
  public final static native void PutJSONToURI(String jarg1, long jarg2, userdata_t jarg2_, String jarg3, long jarg4, ComlibCallbackNotifier jarg4_, int jarg5);
  public final static native void PostJSONToURI(String jarg1, long jarg2, userdata_t jarg2_, String jarg3, long jarg4, ComlibCallbackNotifier jarg4_, int jarg5);
  public final static native void GetJSONFromURI(String jarg1, long jarg2, userdata_t jarg2_, long jarg3, ComlibCallbackNotifier jarg3_, int jarg4);
  public final static native void Head(long jarg1, userdata_t jarg1_, long jarg2, ComlibCallbackNotifier jarg2_, int jarg3);
  public final static native void DeleteJSONFromURI(String jarg1, long jarg2, userdata_t jarg2_, long jarg3, ComlibCallbackNotifier jarg3_, int jarg4);
  /**
   * Overloads appear as __SWIG_0 and __SWIG_1 suffixes; for Disconnect, _0 is the form without a
   * notifier.
   */
  public final static native void Disconnect__SWIG_0(long jarg1, userdata_t jarg1_, int jarg2);
  public final static native void Disconnect__SWIG_1(long jarg1, userdata_t jarg1_, long jarg2, ComlibCallbackNotifier jarg2_, int jarg3);
  public final static native void Destroy(long jarg1, userdata_t jarg1_, int jarg2);
  public final static native void GetConnectionInformation(long jarg1, userdata_t jarg1_, int jarg2, long jarg3, ComlibCallbackNotifier jarg3_);
  public final static native void OnConnectionChange(String jarg1, long jarg2, ComlibCallbackNotifier jarg2_);
  public final static native void MDNSNetworkServiceLost__SWIG_0(String jarg1, long jarg2, StringCallback jarg2_);
  public final static native void MDNSNetworkServiceLost__SWIG_1(String jarg1);
  public final static native void MDNSNetworkServiceFound__SWIG_0(String jarg1, long jarg2, StringCallback jarg2_);
  public final static native void MDNSNetworkServiceFound__SWIG_1(String jarg1);
  /**
   * These return a boolean that ComLib passes back to its caller unchanged.
   */
  public final static native boolean RegisterMDNSGatewayEventCallback(long jarg1, StringCallback jarg1_);
  public final static native boolean UnregisterMDNSGatewayEventCallback(long jarg1, StringCallback jarg1_);
  public final static native void GetConfigurationAsJSON(long jarg1, ComlibCallbackNotifier jarg1_);
  public final static native void ConfigureAsJSON(String jarg1, long jarg2, ComlibCallbackNotifier jarg2_);
  public final static native String GetBuildTimeStamp();
  public final static native String GetChangeset();
  public final static native String GetComLibVersion();

  // Director upcalls invoked from native code.
  public static void SwigDirector_StringCallback_handle(StringCallback jself, String devices) {
    jself.handle(devices);
  }

  public static void SwigDirector_ComlibCallbackListener_OnError(ComlibCallbackListener jself, String s) {
    jself.OnError(s);
  }

  public static void SwigDirector_ComlibCallbackListener_OnSuccess(ComlibCallbackListener jself, String s) {
    jself.OnSuccess(s);
  }

  /**
   * Notifier upcalls reach Error and Success, the same methods Java callers use to forward a
   * result into native code, so a subclass override replaces both paths.
   */
  public static void SwigDirector_ComlibCallbackNotifier_Error(ComlibCallbackNotifier jself, String s) {
    jself.Error(s);
  }

  public static void SwigDirector_ComlibCallbackNotifier_Success(ComlibCallbackNotifier jself, String s) {
    jself.Success(s);
  }

  /**
   * Declared last but called first, from the static initializer above.
   */
  public final static native void swig_module_init();
}
