/*
 * Maps Wi-Fi security types to integer keys and display names. Lookups work from a key to a name,
 * from a name to a type, and from a key to a type. Any unknown input falls back to
 * SECURITY_INVALID, whose name is "INVALID".
 */
package com.bosch.tt.icomdata.block;

import java.util.LinkedHashMap;
import java.util.Map;

public enum SecType {

    SECURITY_OPEN(1),
    SECURITY_WEP(2),
    SECURITY_WPA2(3),
    SECURITY_INVALID(-1);

    /**
     * The anonymous subclass fills the map when the class loads; insertion order keeps the keys as
     * 1, 2, 3, -1.
     */
    public static final Map<Integer, String> descriptions = new LinkedHashMap<Integer, String>() {{
        put(SECURITY_OPEN.key, "OPEN");
        put(SECURITY_WEP.key , "WEP");
        put(SECURITY_WPA2.key, "WPA2");
        put(SECURITY_INVALID.key, "INVALID");
    }};

    public int key;

    SecType(int keyIn) {
        key = keyIn;
    }

    public String getDescription() {
        return getDescription(key);
    }

    public int getKey() {
        return key;
    }

    /**
     * An unmatched key is swapped for -1 before lookup. For example, key 7 returns "INVALID", so
     * the result is never null.
     */
    public static String getDescription(int key) {
        if (!descriptions.containsKey(key)) {
            key = SecType.SECURITY_INVALID.key;
        }

        return descriptions.get(key);
    }

    /**
     * Comparison is exact and case-sensitive. For example, "wpa2" or a null description both
     * return SECURITY_INVALID.
     */
    public static SecType getType(String description) {
        SecType type = SECURITY_INVALID;

        for (SecType possibleType : values()) {
            if (possibleType.getDescription().equals(description)) {
                type = possibleType;
                break;
            }
        }

        return type;
    }

    /**
     * Scans the constants in declaration order. Each key is distinct, so at most one can match;
     * anything else gives SECURITY_INVALID.
     */
    public static SecType getType(int key) {
        SecType type = SECURITY_INVALID;

        for (SecType possibleType : values()) {
            if (possibleType.key == key) {
                type = possibleType;
                break;
            }
        }

        return type;
    }
}
