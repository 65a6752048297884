/*
 * Handles the hardware version answer in the gateway information read chain. On success it logs
 * the version and appends an InformationItem under HARDWARE_VERSION_KEY to the use case's shared
 * informationItems list; on error it reports a PandError. Both paths then request the UUID with a
 * new GatewayUuidListener built from the same use case and listener, so a failed read leaves one
 * item fewer in the list without breaking the chain.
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
 * Second step of the gateway information chain: stores the hardware version, then asks for the
 * gateway UUID whatever the outcome.
 */
public class HardwareVersionListener implements StringValueListener {

    /**
     * Shared across the chain's listeners: its informationItems list collects each step's result,
     * and its requestService issues the next request.
     */
    public final UseCaseGetGatewayInfo gatewayInfo;
    public final UseCaseGetGatewayInfo.GatewayInfoListener listener;

    public HardwareVersionListener(final UseCaseGetGatewayInfo gatewayInfo, final UseCaseGetGatewayInfo.GatewayInfoListener listener) {
        this.gatewayInfo = gatewayInfo;
        this.listener = listener;
    }

    @Override
    public void onError(final String errorJson, final Message request) {
        // Debug level, so the failure is reported while the chain carries on to the UUID request.
        listener.onUseCaseError(new PandError(PandErrorType.ERROR_GET_HARDWARE_VERSION, GenericError.GenericErrorLevel.REQUEST_ERROR_DEBUG, request.identifier, errorJson));
        gatewayInfo.requestService.requestGatewayUuid(new GatewayUuidListener(gatewayInfo, listener));
    }

    @Override
    public void onSuccess(final String responseJson, final Message request, final StringValue stringValue) {
        AppLogger.logger.debug("getHardwareVersion stringValue: %s", stringValue.getValue());
        // Items are appended in chain order, so the hardware version follows whatever earlier
        // steps added.
        gatewayInfo.informationItems.add(new InformationItem(UseCaseGetGatewayInfo.HARDWARE_VERSION_KEY, stringValue.getValue()));
        gatewayInfo.requestService.requestGatewayUuid(new GatewayUuidListener(gatewayInfo, listener));
    }
}
