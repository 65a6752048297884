package com.bosch.tt.comlibprovider;

import com.bosch.de.tt.comlib.ComlibCallbackListener;
import com.bosch.de.tt.comlib.ComlibCallbackNotifier;

/**
 * Class for taking the ownership of the native callback.
 *
 */
public final class ComLibProviderCallbackNotifier extends ComlibCallbackNotifier {

  /**
   * Creates a ComLibProviderCallbackNotifier.
   *
   * @param listener message listener
   */
  public ComLibProviderCallbackNotifier(ComlibCallbackListener listener) {
    super(listener);
    swigReleaseOwnership();
  }

  /**
   * Signals a success to {@link ComlibCallbackListener}.
   *
   * @param message message
   */
  @Override
  public synchronized void Success(String message) {
    super.Success(message);
    swigTakeOwnership();
  }

  /**
   * Signals an error to {@link ComlibCallbackListener}.
   *
   * @param message message
   */
  @Override
  public synchronized void Error(String message) {
    super.Error(message);
    swigTakeOwnership();
  }

}
