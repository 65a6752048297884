/*
 * Wraps one native userdata_t struct behind a pointer. The no-argument constructor allocates the
 * struct through ComLibJNI and owns it, each setter writes one field into native memory, and
 * delete or finalize frees it. After delete the pointer is 0, and any later setter passes 0 to
 * native code.
 */
package com.bosch.de.tt.comlib;

/**
 * Java handle for the native userdata_t struct: the gateway and user settings sent with each
 * request. The fields live in native memory and are reached through ComLibJNI.
 */
public class userdata_t {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public userdata_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null handle, which is the native null pointer.
   */
  public static long getCPtr(userdata_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free, so a second call or a finalize after delete frees
   * nothing. A handle that does not own its struct only drops the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ComLibJNI.delete_userdata_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setServerHost(String value) {
    ComLibJNI.userdata_t_serverHost_set(swigCPtr, this, value);
  }

  public void setJumpHost(String value) {
    ComLibJNI.userdata_t_jumpHost_set(swigCPtr, this, value);
  }

  public void setJumpHostPort(String value) {
    ComLibJNI.userdata_t_jumpHostPort_set(swigCPtr, this, value);
  }

  public void setGatewayId(String value) {
    ComLibJNI.userdata_t_gatewayId_set(swigCPtr, this, value);
  }

  public void setGatewayPassword(String value) {
    ComLibJNI.userdata_t_gatewayPassword_set(swigCPtr, this, value);
  }

  public void setUserPassword(String value) {
    ComLibJNI.userdata_t_userPassword_set(swigCPtr, this, value);
  }

  public void setUserAgent(String value) {
    ComLibJNI.userdata_t_userAgent_set(swigCPtr, this, value);
  }

  public void setUseSecureCommunication(boolean value) {
    ComLibJNI.userdata_t_useSecureCommunication_set(swigCPtr, this, value);
  }

  /**
   * The handle owns the struct it allocates here, so delete frees it.
   */
  public userdata_t() {
    this(ComLibJNI.new_userdata_t(), true);
  }

}
