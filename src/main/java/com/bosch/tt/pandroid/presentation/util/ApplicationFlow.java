/*
 * Enumerates three application flows: login, reset and default.
 */
package com.bosch.tt.pandroid.presentation.util;

public enum ApplicationFlow {
    FLOW_LOGIN, FLOW_RESET, FLOW_DEFAULT
}
