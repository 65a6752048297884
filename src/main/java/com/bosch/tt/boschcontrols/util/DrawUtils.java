package com.bosch.tt.boschcontrols.util;

import android.content.Context;

/**
 * Utility class designed to have common drawing functionalities.
 *
 */
public final class DrawUtils {

  public static float dpFromPx(Context context) {
    return 15 / context.getResources().getDisplayMetrics().density;
  }

  /**
   * Returns an integer representing a device independent pixel associated with a specific device.<br>
   *
   * @param context The Android application context.
   * @param dp A specific integer being converted into dp pixels.
   * @return The equivalent dp pixel as integer value.
   */
  public static final int getDip(Context context, int dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

}
