package com.bosch.tt.boschcontrols.util;

/**
 * Util class holding utilities methods for handling with strings.
 * 
 */
public final class StringUtils {

  /**
   * Checks if a {@link CharSequence} is a printable {@link String} containing only ASCII
   * characters.
   * 
   * @param characterSequence {@link String} representing a {@link CharSequence}.
   * @return {@code true} if the {@link CharSequence} is printable, {@code false} otherwise.
   */
  public static boolean isAsciiPrintable(CharSequence characterSequence) {
    if (characterSequence == null) {
      return false;
    }
    int size = characterSequence.length();
    for (int i = 0; i < size; i++) {
      if (characterSequence.charAt(i) < 32 || characterSequence.charAt(i) >= 127) {
        return false;
      }
    }
    return true;
  }

}
