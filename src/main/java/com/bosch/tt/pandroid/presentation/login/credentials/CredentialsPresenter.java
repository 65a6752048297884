/*
 * Holds gateway credentials for pairing and passes them to the repository before moving to the
 * hotspot step. The ID, password and MAC fields are shared state, filled either by splitting a
 * scanned QR code or from manual input. onQRCodeValueRead or onManualNextStepClicked must set them
 * before onNextStepClicked; otherwise it shows the invalid-QR-code error. The StorageManager
 * argument is not kept.
 */
package com.bosch.tt.pandroid.presentation.login.credentials;

import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.StorageManager;
import com.bosch.tt.pandroid.presentation.BasePresenter;

import unnamed.AppLogger;

public class CredentialsPresenter extends BasePresenter<CredentialsView>  {

	public RepositoryPand repository;
	public String gatewayId;
	public String gatewayPassword;
	public String gatewayMac;

	public CredentialsPresenter(RepositoryPand repositoryPand, StorageManager storageManager) {
		this.repository = repositoryPand;
	}

	public Throwable getInvalidQRCodeError() {
		return new PandError(PandErrorType.ERROR_INVALID_QRCODE_SCAN, GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, null, null);
	}

	public void onInsertManualClicked() {
		getBaseView().showManualCredentialsView();
	}

	public void onManualNextStepClicked(String gatewayId, String gatewayPassword, String gatewayMac) {
		this.gatewayId = gatewayId;
		this.gatewayPassword = gatewayPassword;
		this.gatewayMac = gatewayMac;
		onNextStepClicked();
	}

	public void onNextStepClicked() {
		// Manual input that reaches this point with a missing value also gets the invalid-QR-code
		// error.
		if (gatewayId == null || gatewayPassword == null || gatewayMac == null) {
			getBaseView().showError(getInvalidQRCodeError());
			return;
		}
		// The ID fills both of the first two arguments.
		repository.setComProviderWithEmptyPassword(gatewayId, gatewayId, gatewayPassword, gatewayMac);
		getBaseView().startConnectHotspotStep();
	}

	public void onQRCodeClicked() {
		getBaseView().startQRCodeReader();
	}

	public void onQRCodeValueRead(String qrCodeValue) {
		// The code must be exactly 45 characters: 9 for the ID, 19 for the password and 17 for the
		// MAC. Any other length, including empty, reports the error and leaves earlier values in
		// place.
		if (qrCodeValue == null || qrCodeValue.isEmpty() || qrCodeValue.length() != 9+19+17) {
			getBaseView().showError(getInvalidQRCodeError());
			return;
		}

		// Slices are characters 0 to 8, 9 to 27 and 28 to 44. For example, a 17-character MAC such
		// as 00:1A:2B:3C:4D:5E fills the last slice, and a password like AB12-CD34-EF56-GH78 fills
		// the 19-character middle one.
		gatewayId = qrCodeValue.substring(0, 9);
		gatewayPassword = qrCodeValue.substring(9, 28);
		gatewayMac = qrCodeValue.substring(28, 45);

		// The gateway password is masked so that it never reaches the logs
		AppLogger.appLog.info("Gateway ID: %s  , Gateway password: %s  ,  Gateway MAC:  %s", gatewayId, "****", gatewayMac);

		// The success view's next button moves on through onNextStepClicked.
		getBaseView().showQRCodeSuccessView(gatewayId, gatewayPassword, gatewayMac);
	}
}
