/*
 * Screen operations the credentials presenter calls: opening the scanner, switching between the
 * QR, success and manual layouts, and moving on to the hotspot step.
 */
package com.bosch.tt.pandroid.presentation.login.credentials;

import com.bosch.tt.pandroid.presentation.BaseView;

public interface CredentialsView extends BaseView {

	void startQRCodeReader();
	void startConnectHotspotStep();
	void showQRCodeSuccessView(String gatewayId, String gatewayPassword, String gatewayMac);
	void showManualCredentialsView();
	void showQRCodeView();
}
