/*
 * Wraps a native callback that receives a single string through handle, which native code reaches
 * via ComLibJNI's upcall so that a subclass override runs. It uses the same address and ownership
 * fields and the same delete rules as the other callback wrappers.
 */
package com.bosch.de.tt.comlib;

public class StringCallback {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public StringCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ComLibJNI.delete_StringCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Unlike the listener and the notifier, there is no Explicit variant: every call goes to
   * StringCallback_handle, whatever the class.
   */
  public void handle(String devices) {
    ComLibJNI.StringCallback_handle(swigCPtr, this, devices);
  }

  public StringCallback() {
    this(ComLibJNI.new_StringCallback(), true);
    ComLibJNI.StringCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ComLibJNI.StringCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ComLibJNI.StringCallback_change_ownership(this, swigCPtr, true);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}
