/*
 * Exposes the native communication library as static Java calls, each converting its arguments and
 * handing them to the matching native entry in ComLibJNI. Callback objects go as their native
 * address from getCPtr, which is 0 for null, followed by the object itself. Service type enums go
 * as their int swigValue(). The void methods hand nothing back directly, so the notifier or
 * callback argument is the only Java object given to receive a response. The class keeps no state
 * of its own.
 */
package com.bosch.de.tt.comlib;

public class ComLib {
  public static void GetAvailableGateways(ComlibCallbackNotifier callback) {
    ComLibJNI.GetAvailableGateways(ComlibCallbackNotifier.getCPtr(callback), callback);
  }

  public static void Init(ComlibCallbackNotifier callback) {
    ComLibJNI.Init(ComlibCallbackNotifier.getCPtr(callback), callback);
  }

  public static void PutJSONToURI(String uri, userdata_t userdata, String jsonValue, ComlibCallbackNotifier notifier, service_type_t service) {
    // service.swigValue() is evaluated before the native call, so a null service type throws
    // NullPointerException in Java, while a null userdata or notifier still reaches native code,
    // as address 0.
    ComLibJNI.PutJSONToURI(uri, userdata_t.getCPtr(userdata), userdata, jsonValue, ComlibCallbackNotifier.getCPtr(notifier), notifier, service.swigValue());
  }

  public static void PostJSONToURI(String uri, userdata_t userdata, String jsonValue, ComlibCallbackNotifier notifier, service_type_t service) {
    ComLibJNI.PostJSONToURI(uri, userdata_t.getCPtr(userdata), userdata, jsonValue, ComlibCallbackNotifier.getCPtr(notifier), notifier, service.swigValue());
  }

  public static void GetJSONFromURI(String uri, userdata_t userdata, ComlibCallbackNotifier notifier, service_type_t service) {
    ComLibJNI.GetJSONFromURI(uri, userdata_t.getCPtr(userdata), userdata, ComlibCallbackNotifier.getCPtr(notifier), notifier, service.swigValue());
  }

  public static void Head(userdata_t userdata, ComlibCallbackNotifier callback, service_type_t serviceType) {
    // Head sends no URI; only the userdata, the notifier and the service type reach native code.
    ComLibJNI.Head(userdata_t.getCPtr(userdata), userdata, ComlibCallbackNotifier.getCPtr(callback), callback, serviceType.swigValue());
  }

  public static void DeleteJSONFromURI(String uri, userdata_t userdata, ComlibCallbackNotifier notifier, service_type_t service) {
    ComLibJNI.DeleteJSONFromURI(uri, userdata_t.getCPtr(userdata), userdata, ComlibCallbackNotifier.getCPtr(notifier), notifier, service.swigValue());
  }

  /**
   * The two Disconnect overloads map onto distinct native entries: this one, with a notifier, goes
   * to Disconnect__SWIG_1, and the one without goes to Disconnect__SWIG_0.
   */
  public static void Disconnect(userdata_t userdata, ComlibCallbackNotifier callbackNotifier, service_type_t serviceType) {
    ComLibJNI.Disconnect__SWIG_1(userdata_t.getCPtr(userdata), userdata, ComlibCallbackNotifier.getCPtr(callbackNotifier), callbackNotifier, serviceType.swigValue());
  }

  public static void Disconnect(userdata_t userdata, service_type_t serviceType) {
    ComLibJNI.Disconnect__SWIG_0(userdata_t.getCPtr(userdata), userdata, serviceType.swigValue());
  }

  public static void Destroy(userdata_t userdata, service_type_t serviceType) {
    ComLibJNI.Destroy(userdata_t.getCPtr(userdata), userdata, serviceType.swigValue());
  }

  /**
   * Argument order differs from the other request methods: the service type comes before the
   * notifier, matching the native signature.
   */
  public static void GetConnectionInformation(userdata_t userdata, service_type_t serviceType, ComlibCallbackNotifier callbackNotifier) {
    ComLibJNI.GetConnectionInformation(userdata_t.getCPtr(userdata), userdata, serviceType.swigValue(), ComlibCallbackNotifier.getCPtr(callbackNotifier), callbackNotifier);
  }

  public static void OnConnectionChange(String event, ComlibCallbackNotifier callbackNotifier) {
    ComLibJNI.OnConnectionChange(event, ComlibCallbackNotifier.getCPtr(callbackNotifier), callbackNotifier);
  }

  /**
   * For the mDNS overloads the suffix numbering runs the other way from Disconnect: the variant
   * taking a StringCallback calls __SWIG_0 and the one without calls __SWIG_1, so check suffixes
   * when adding an overload.
   */
  public static void MDNSNetworkServiceLost(String interface_identifier, StringCallback callback) {
    ComLibJNI.MDNSNetworkServiceLost__SWIG_0(interface_identifier, StringCallback.getCPtr(callback), callback);
  }

  public static void MDNSNetworkServiceLost(String interface_identifier) {
    ComLibJNI.MDNSNetworkServiceLost__SWIG_1(interface_identifier);
  }

  public static void MDNSNetworkServiceFound(String interface_identifier, StringCallback callback) {
    ComLibJNI.MDNSNetworkServiceFound__SWIG_0(interface_identifier, StringCallback.getCPtr(callback), callback);
  }

  public static void MDNSNetworkServiceFound(String interface_identifier) {
    ComLibJNI.MDNSNetworkServiceFound__SWIG_1(interface_identifier);
  }

  /**
   * Returns the boolean reported by the native registration unchanged; Java adds no check, and a
   * null callback is sent as address 0.
   */
  public static boolean RegisterMDNSGatewayEventCallback(StringCallback callback) {
    return ComLibJNI.RegisterMDNSGatewayEventCallback(StringCallback.getCPtr(callback), callback);
  }

  public static boolean UnregisterMDNSGatewayEventCallback(StringCallback callback) {
    return ComLibJNI.UnregisterMDNSGatewayEventCallback(StringCallback.getCPtr(callback), callback);
  }

  public static void GetConfigurationAsJSON(ComlibCallbackNotifier callbackNotifier) {
    ComLibJNI.GetConfigurationAsJSON(ComlibCallbackNotifier.getCPtr(callbackNotifier), callbackNotifier);
  }

  public static void ConfigureAsJSON(String config, ComlibCallbackNotifier callbackNotifier) {
    ComLibJNI.ConfigureAsJSON(config, ComlibCallbackNotifier.getCPtr(callbackNotifier), callbackNotifier);
  }

  /**
   * These three getters return native strings directly and take no callback.
   */
  public static String GetBuildTimeStamp() {
    return ComLibJNI.GetBuildTimeStamp();
  }

  public static String GetChangeset() {
    return ComLibJNI.GetChangeset();
  }

  public static String GetComLibVersion() {
    return ComLibJNI.GetComLibVersion();
  }

}
