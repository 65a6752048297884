package com.isupatches.wisefy.callbacks;

/**
 * Stands in for the callbacks of WiseFy.enableWifi in the WiseFy library (com.isupatches:wisefy),
 * which no served repository has. Only the members the app calls.
 */
public interface EnableWifiCallbacks {

    void failureEnablingWifi();

    void wifiEnabled();

    void wisefyFailure(int wisefyReturnCode);
}
