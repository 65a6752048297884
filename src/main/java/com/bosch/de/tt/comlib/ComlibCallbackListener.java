/*
 * Wraps a native listener whose OnError and OnSuccess Java subclasses may override. swigCPtr holds
 * the native address and swigCMemOwn says whether Java frees it; delete frees only while that flag
 * is set, and finalize calls delete on collection.
 */
package com.bosch.de.tt.comlib;

public class ComlibCallbackListener {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ComlibCallbackListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ComlibCallbackListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Idempotent: the address is zeroed on the first call, so later calls and finalize do nothing.
   * Ownership is cleared before the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ComLibJNI.delete_ComlibCallbackListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnError(String error) {
    // A subclass calling super.OnError lands here and takes the Explicit branch, because
    // getClass() is not exactly ComlibCallbackListener.
    if (getClass() == ComlibCallbackListener.class) ComLibJNI.ComlibCallbackListener_OnError(swigCPtr, this, error); else ComLibJNI.ComlibCallbackListener_OnErrorSwigExplicitComlibCallbackListener(swigCPtr, this, error);
  }

  public void OnSuccess(String response) {
    if (getClass() == ComlibCallbackListener.class) ComLibJNI.ComlibCallbackListener_OnSuccess(swigCPtr, this, response); else ComLibJNI.ComlibCallbackListener_OnSuccessSwigExplicitComlibCallbackListener(swigCPtr, this, response);
  }

  public ComlibCallbackListener() {
    this(ComLibJNI.new_ComlibCallbackListener(), true);
    // Links the native object to this Java object; Java starts as owner.
    ComLibJNI.ComlibCallbackListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ComLibJNI.ComlibCallbackListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ComLibJNI.ComlibCallbackListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * Clearing ownership first makes delete only drop the address, leaving the native object
   * unfreed.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}
