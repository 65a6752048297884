/*
 * Handles the reply to a gateway UUID string request for a gateway-info use case. On success it
 * logs the value, appends it as an information item to the use case's list and passes the whole
 * list to the listener. On failure the listener gets a PandError of type ERROR_GET_GATEWAY_UUID at
 * debug request level, carrying the request identifier and message.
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

public class GatewayUuidListener implements StringValueListener {

    public final UseCaseGetGatewayInfo useCase;
    public final UseCaseGetGatewayInfo.GatewayInfoListener listener;

    public GatewayUuidListener(UseCaseGetGatewayInfo useCase, UseCaseGetGatewayInfo.GatewayInfoListener listener) {
        this.useCase = useCase;
        this.listener = listener;
    }

    @Override
    public void onError(String message, Message request) {
        listener.onUseCaseError(new PandError(PandErrorType.ERROR_GET_GATEWAY_UUID, GenericError.GenericErrorLevel.REQUEST_ERROR_DEBUG, request.identifier,
                message));
    }

    @Override
    public void onSuccess(String message, Message request, StringValue stringValue) {
        AppLogger.instance.debug("getGatewayUuid stringValue: %s", stringValue.getValue());
        // The item is appended, not replaced, so the list passed on holds the items the use case
        // had already gathered plus this one.
        useCase.informationItems.add(new InformationItem("info_version_uuid", stringValue.getValue()));
        listener.onGatewayInfoSuccess(useCase.informationItems);
    }
}
