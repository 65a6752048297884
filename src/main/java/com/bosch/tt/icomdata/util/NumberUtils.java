package com.bosch.tt.icomdata.util;

/**
 * Number checks for values the gateway sends as strings.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * @return true if the text is a decimal number, such as "21" or "20.5"; false for null or any
     *         other text.
     */
    public static boolean isNumeric(String text) {
        if (text == null) {
            return false;
        }
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
