/*
 * Handles the reply to a firmware version request in UseCaseGetGatewayInfo's chain. Success adds
 * an info_version_firmware item to the use case's informationItems, failure reports a PandError
 * with the request identifier to the listener. Either way it then requests the hardware version
 * with a HardwareVersionListener that shares the same use case and listener.
 */
package unnamed;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.StringValue;
import com.bosch.tt.icomdata.block.listeners.StringValueListener;
import com.bosch.tt.pandroid.business.container.InformationItem;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetGatewayInfo;

/**
 * Helper class which handles the firmware version response.
 */
public class FirmwareVersionListener implements StringValueListener {

	public final UseCaseGetGatewayInfo gatewayInfo;
	public final UseCaseGetGatewayInfo.GatewayInfoListener listener;
	// ------------------------------------------------------------------------
	// Constructors
	// ------------------------------------------------------------------------
	public FirmwareVersionListener(final UseCaseGetGatewayInfo gatewayInfo, final UseCaseGetGatewayInfo.GatewayInfoListener listener) {
		this.gatewayInfo = gatewayInfo;
		this.listener = listener;
	}

	// ------------------------------------------------------------------------
	// Overriding
	// ------------------------------------------------------------------------
	@Override
	public void onError(final String errorJson, final Message request) {
		// The failure is reported but does not stop the chain, so the listener receives
		// onUseCaseError and the hardware step still runs afterwards.
		listener.onUseCaseError(new PandError(PandErrorType.ERROR_GET_FIRMWARE_VERSION, GenericError.GenericErrorLevel.REQUEST_ERROR_DEBUG, request.identifier, errorJson));
		gatewayInfo.requestService.requestHardwareVersion(new HardwareVersionListener(gatewayInfo, listener));
	}



	@Override
	public void onSuccess(final String responseJson, final Message request, final StringValue stringValue) {
		AppLogger.logger.debug("getFirmwareVersion stringValue: %s", stringValue.getValue());
		gatewayInfo.informationItems.add(new InformationItem("info_version_firmware", stringValue.getValue()));
		// The hardware request starts only after the firmware reply arrives, so the two requests
		// run one after another.
		gatewayInfo.requestService.requestHardwareVersion(new HardwareVersionListener(gatewayInfo, listener));
	}

}
