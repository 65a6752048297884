// Stand-in for the callbacks of WiseFy.getNearbyAccessPoints in the WiseFy library
// (com.isupatches:wisefy), which cannot be had.
package com.isupatches.wisefy.callbacks;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Stands in for the callbacks of WiseFy.getNearbyAccessPoints in the WiseFy library
 * (com.isupatches:wisefy), which no served repository has. Only the members the app calls.
 */
public interface GetNearbyAccessPointsCallbacks {

    void noAccessPointsFound();

    void retrievedNearbyAccessPoints(List<ScanResult> nearbyAccessPoints);

    void wisefyFailure(int wisefyReturnCode);
}
