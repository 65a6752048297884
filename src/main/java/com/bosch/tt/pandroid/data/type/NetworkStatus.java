package com.bosch.tt.pandroid.data.type;

public enum NetworkStatus {
    // Condition if the device is not connected to the internet
    NOT_REACHABLE,

    // Condition if the device is connected through a Wi-Fi network
    REACHABLE_VIA_WIFI,

    // Mobile network condition
    REACHABLE_VIA_MOBILE
}
