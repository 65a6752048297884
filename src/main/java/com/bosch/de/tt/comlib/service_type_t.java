package com.bosch.de.tt.comlib;

/**
 * SWIG enum class for the native service_type_t. The numbers are read from native code when the
 * class is initialised.
 */
public final class service_type_t {
  public final static service_type_t SERVICE_TYPE_I_COM_WIFI_AUTO = new service_type_t("SERVICE_TYPE_I_COM_WIFI_AUTO", ComLibJNI.SERVICE_TYPE_I_COM_WIFI_AUTO_get());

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
