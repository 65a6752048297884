/*
 * Turns a status string into a summer/winter mode, with UNAVAILABLE as the fallback.
 */
package com.bosch.tt.pandroid.business.type;

public enum SummerWinterMode {
    UNAVAILABLE, SUMMER, WINTER;

    /**
     * Only the exact, case-sensitive strings "off" (giving SUMMER) and "forced" (giving WINTER)
     * match; any other text gives UNAVAILABLE, and a null argument throws NullPointerException
     * from the string switch.
     */
    public static SummerWinterMode fromString(String mode) {
        switch (mode) {
            case "off":
                return SUMMER;
            case "forced":
                return WINTER;
            default:
                return UNAVAILABLE;
        }
    }
}
