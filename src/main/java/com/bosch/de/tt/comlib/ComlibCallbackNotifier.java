/*
 * Wraps a native notifier built around a ComlibCallbackListener, with Error and Success methods
 * that subclasses may override and that native code calls back through ComLibJNI. swigCPtr holds
 * the native address, and delete frees it only while swigCMemOwn is true, following the same rule
 * as the listener wrapper.
 */
package com.bosch.de.tt.comlib;

public class ComlibCallbackNotifier {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ComlibCallbackNotifier(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ComlibCallbackNotifier obj) {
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
        ComLibJNI.delete_ComlibCallbackNotifier(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void Error(String code) {
    if (getClass() == ComlibCallbackNotifier.class) ComLibJNI.ComlibCallbackNotifier_Error(swigCPtr, this, code); else ComLibJNI.ComlibCallbackNotifier_ErrorSwigExplicitComlibCallbackNotifier(swigCPtr, this, code);
  }

  public void Success(String response) {
    if (getClass() == ComlibCallbackNotifier.class) ComLibJNI.ComlibCallbackNotifier_Success(swigCPtr, this, response); else ComLibJNI.ComlibCallbackNotifier_SuccessSwigExplicitComlibCallbackNotifier(swigCPtr, this, response);
  }

  /**
   * A null listener is passed as address 0; this class stores no field for theCallback, whose
   * native object is freed only by its own wrapper's delete or finalize.
   */
  public ComlibCallbackNotifier(ComlibCallbackListener theCallback) {
    this(ComLibJNI.new_ComlibCallbackNotifier(ComlibCallbackListener.getCPtr(theCallback), theCallback), true);
    ComLibJNI.ComlibCallbackNotifier_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ComLibJNI.ComlibCallbackNotifier_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ComLibJNI.ComlibCallbackNotifier_change_ownership(this, swigCPtr, true);
  }

  /**
   * Drops the address without freeing the native object, because ownership is cleared before
   * delete runs.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}
