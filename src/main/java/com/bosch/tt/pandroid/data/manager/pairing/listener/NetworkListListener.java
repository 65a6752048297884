/*
 * Receives either the filtered nearby SSIDs or a scan failure.
 */
package com.bosch.tt.pandroid.data.manager.pairing.listener;

import java.util.List;

public interface NetworkListListener {
    void onNetworkListSuccess(List<String> filteredSsids);
    void onNetworkListFailed();
}
