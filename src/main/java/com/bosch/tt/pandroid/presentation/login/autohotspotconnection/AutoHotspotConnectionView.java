/*
 * Callbacks that report hotspot connection progress, success and failure to the screen.
 */
package com.bosch.tt.pandroid.presentation.login.autohotspotconnection;

import com.bosch.tt.pandroid.presentation.BaseView;

public interface AutoHotspotConnectionView extends BaseView {

	void onConnectionToHotspotFailed();

	void onConnectedToHotspot();

    void showConnectingToHotspotScreen();
}
