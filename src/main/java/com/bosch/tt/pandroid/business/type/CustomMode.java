/*
 * Three custom modes (HOME, SLEEP, AWAY) as a plain enum with no behavior of its own.
 */
package com.bosch.tt.pandroid.business.type;

public enum CustomMode {
    HOME, SLEEP, AWAY
}
