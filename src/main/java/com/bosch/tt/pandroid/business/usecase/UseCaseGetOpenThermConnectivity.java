/*
 * Reads the bus type through the request service obtained from RepositoryPand and maps it to one
 * of three listener callbacks. dispatchBusType does the mapping: "OT" reports connected, "No_Bus"
 * reports disconnected, and any other string reports an invalid bus type. The maxAge input is
 * handed to the request service together with the request.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.StringValue;
import com.bosch.tt.icomdata.block.listeners.StringValueListener;
import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.RequestServicePand;


public class UseCaseGetOpenThermConnectivity implements BaseUseCase<Long, UseCaseGetOpenThermConnectivity.GetOpenThermListener> {

    public interface GetOpenThermListener extends BaseUseCaseListener {
        void onOpenThermConnected();

        void onOpenThermDisconnected();

        void onInvalidBusType();
    }

    public RepositoryPand repositoryPand;

    public UseCaseGetOpenThermConnectivity(RepositoryPand repositoryPand) {
        this.repositoryPand = repositoryPand;
    }

    /**
     * The match is exact and case-sensitive, so "ot" or "OT " takes the invalid branch. A null
     * busType throws NullPointerException, because a switch on a null String does so.
     */
    public final void dispatchBusType(String busType, GetOpenThermListener listener) {
        switch (busType) {
            case "OT":
                listener.onOpenThermConnected();
                break;
            case "No_Bus":
                listener.onOpenThermDisconnected();
                break;
            default:
                listener.onInvalidBusType();
                break;
        }
    }

    @Override
    public void executeUseCase(Long maxAge, final GetOpenThermListener listener) {
        // The request service is fetched from the repository on each call rather than stored in a
        // field.
        final RequestServicePand requestService = repositoryPand.getRequestServicePand();

        requestService.requestBusType(new StringValueListener() {
            @Override
            public void onSuccess(String successJson, Message request, StringValue busType) {
                if (busType != null) {
                    // The qualified this reaches the outer method from inside the anonymous
                    // listener.
                    UseCaseGetOpenThermConnectivity.this.dispatchBusType(busType.getValue(), listener);
                } else {
                    // A null payload counts as an invalid value, and the success reply is attached.
                    // Both failure paths report at debug level.
                    listener.onUseCaseError(new PandError(PandErrorType.ERROR_GET_OPEN_THERM_INVALID_VALUE,
                            GenericError.GenericErrorLevel.REQUEST_ERROR_DEBUG, request.identifier, successJson));
                }
            }

            @Override
            public void onError(String errorJson, Message request) {
                listener.onUseCaseError(new PandError(PandErrorType.ERROR_GET_OPEN_THERM_INVALID_VALUE,
                        GenericError.GenericErrorLevel.REQUEST_ERROR_DEBUG, request.identifier, errorJson));
            }
        }, maxAge);
    }
}
