package com.bosch.de.tt.comlib;

/**
 * SWIG enum class for the native service_type_t. The numbers are read from native code when the
 * class is initialised.
 */
public final class service_type_t {
  public final static service_type_t SERVICE_TYPE_REST_AUTO = new service_type_t("SERVICE_TYPE_REST_AUTO", ComLibJNI.SERVICE_TYPE_REST_AUTO_get());
  public final static service_type_t SERVICE_TYPE_REST_OVER_XMPP = new service_type_t("SERVICE_TYPE_REST_OVER_XMPP", ComLibJNI.SERVICE_TYPE_REST_OVER_XMPP_get());
  public final static service_type_t SERVICE_TYPE_REST_OVER_XMPP_TLS = new service_type_t("SERVICE_TYPE_REST_OVER_XMPP_TLS", ComLibJNI.SERVICE_TYPE_REST_OVER_XMPP_TLS_get());
  public final static service_type_t SERVICE_TYPE_REST_OVER_HTTP = new service_type_t("SERVICE_TYPE_REST_OVER_HTTP", ComLibJNI.SERVICE_TYPE_REST_OVER_HTTP_get());
  public final static service_type_t SERVICE_TYPE_REST_OVER_HTTPS = new service_type_t("SERVICE_TYPE_REST_OVER_HTTPS", ComLibJNI.SERVICE_TYPE_REST_OVER_HTTPS_get());
  public final static service_type_t SERVICE_TYPE_GSERVICE_PROF = new service_type_t("SERVICE_TYPE_GSERVICE_PROF", ComLibJNI.SERVICE_TYPE_GSERVICE_PROF_get());
  public final static service_type_t SERVICE_TYPE_GSERVICE_PROF_TLS = new service_type_t("SERVICE_TYPE_GSERVICE_PROF_TLS", ComLibJNI.SERVICE_TYPE_GSERVICE_PROF_TLS_get());
  public final static service_type_t SERVICE_TYPE_GSERVICE_ALARM = new service_type_t("SERVICE_TYPE_GSERVICE_ALARM", ComLibJNI.SERVICE_TYPE_GSERVICE_ALARM_get());
  public final static service_type_t SERVICE_TYPE_GSERVICE_ALARM_TLS = new service_type_t("SERVICE_TYPE_GSERVICE_ALARM_TLS", ComLibJNI.SERVICE_TYPE_GSERVICE_ALARM_TLS_get());
  public final static service_type_t SERVICE_TYPE_GSERVICE_TARIFF = new service_type_t("SERVICE_TYPE_GSERVICE_TARIFF", ComLibJNI.SERVICE_TYPE_GSERVICE_TARIFF_get());
  public final static service_type_t SERVICE_TYPE_GSERVICE_TARIFF_TLS = new service_type_t("SERVICE_TYPE_GSERVICE_TARIFF_TLS", ComLibJNI.SERVICE_TYPE_GSERVICE_TARIFF_TLS_get());
  public final static service_type_t SERVICE_TYPE_GSERVICE_OVER_XMPP = new service_type_t("SERVICE_TYPE_GSERVICE_OVER_XMPP", ComLibJNI.SERVICE_TYPE_GSERVICE_OVER_XMPP_get());
  public final static service_type_t SERVICE_TYPE_GSERVICE_OVER_XMPP_TLS = new service_type_t("SERVICE_TYPE_GSERVICE_OVER_XMPP_TLS", ComLibJNI.SERVICE_TYPE_GSERVICE_OVER_XMPP_TLS_get());
  public final static service_type_t SERVICE_TYPE_I_COM_WIFI_REST_OVER_HTTPS = new service_type_t("SERVICE_TYPE_I_COM_WIFI_REST_OVER_HTTPS", ComLibJNI.SERVICE_TYPE_I_COM_WIFI_REST_OVER_HTTPS_get());
  public final static service_type_t SERVICE_TYPE_RRC2_REST_AUTO = new service_type_t("SERVICE_TYPE_RRC2_REST_AUTO", ComLibJNI.SERVICE_TYPE_RRC2_REST_AUTO_get());
  public final static service_type_t SERVICE_TYPE_RRC2_REST_OVER_XMPP = new service_type_t("SERVICE_TYPE_RRC2_REST_OVER_XMPP", ComLibJNI.SERVICE_TYPE_RRC2_REST_OVER_XMPP_get());
  public final static service_type_t SERVICE_TYPE_RRC2_REST_OVER_XMPP_TLS = new service_type_t("SERVICE_TYPE_RRC2_REST_OVER_XMPP_TLS", ComLibJNI.SERVICE_TYPE_RRC2_REST_OVER_XMPP_TLS_get());
  public final static service_type_t SERVICE_TYPE_RRC2_REST_OVER_HTTP = new service_type_t("SERVICE_TYPE_RRC2_REST_OVER_HTTP", ComLibJNI.SERVICE_TYPE_RRC2_REST_OVER_HTTP_get());
  public final static service_type_t SERVICE_TYPE_RRC2_REST_OVER_HTTPS = new service_type_t("SERVICE_TYPE_RRC2_REST_OVER_HTTPS", ComLibJNI.SERVICE_TYPE_RRC2_REST_OVER_HTTPS_get());
  public final static service_type_t SERVICE_TYPE_RW_REST_AUTO = new service_type_t("SERVICE_TYPE_RW_REST_AUTO", ComLibJNI.SERVICE_TYPE_RW_REST_AUTO_get());
  public final static service_type_t SERVICE_TYPE_RW_REST_OVER_XMPP = new service_type_t("SERVICE_TYPE_RW_REST_OVER_XMPP", ComLibJNI.SERVICE_TYPE_RW_REST_OVER_XMPP_get());
  public final static service_type_t SERVICE_TYPE_RW_REST_OVER_XMPP_TLS = new service_type_t("SERVICE_TYPE_RW_REST_OVER_XMPP_TLS", ComLibJNI.SERVICE_TYPE_RW_REST_OVER_XMPP_TLS_get());
  public final static service_type_t SERVICE_TYPE_RW_REST_OVER_HTTP = new service_type_t("SERVICE_TYPE_RW_REST_OVER_HTTP", ComLibJNI.SERVICE_TYPE_RW_REST_OVER_HTTP_get());
  public final static service_type_t SERVICE_TYPE_RW_REST_OVER_HTTPS = new service_type_t("SERVICE_TYPE_RW_REST_OVER_HTTPS", ComLibJNI.SERVICE_TYPE_RW_REST_OVER_HTTPS_get());
  public final static service_type_t SERVICE_TYPE_I_COM_WIFI_AUTO = new service_type_t("SERVICE_TYPE_I_COM_WIFI_AUTO", ComLibJNI.SERVICE_TYPE_I_COM_WIFI_AUTO_get());
  public final static service_type_t SERVICE_TYPE_POINTT_HTTPS = new service_type_t("SERVICE_TYPE_POINTT_HTTPS", ComLibJNI.SERVICE_TYPE_POINTT_HTTPS_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private service_type_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final int swigValue;
  private final String swigName;
}
