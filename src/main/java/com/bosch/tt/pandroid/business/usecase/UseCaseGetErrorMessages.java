/*
 * Fetches the notifications from the device, turns those with act value "A" into ServiceError
 * entries, and combines them with the errors stored for the given serial number. toServiceErrors
 * does the filtering. ListUtils.mergeErrorLists is called with the fresh list first and the stored
 * list second, and the fresh list is what the listener receives. The serial number input is used
 * only to look up the stored list.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.icomdata.block.Notification;
import com.bosch.tt.icomdata.block.Notifications;
import com.bosch.tt.icomdata.block.listeners.NotificationsListener;
import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.container.ServiceError;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RequestServicePand;
import com.bosch.tt.pandroid.data.manager.StorageManager;
import com.bosch.tt.pandroid.presentation.util.ListUtils;

import java.util.ArrayList;
import java.util.List;


public class UseCaseGetErrorMessages implements BaseUseCase<String, UseCaseGetErrorMessages.GetErrorMessagesListener> {

    public final RequestServicePand requestService;
    public final StorageManager storageManager;

    public UseCaseGetErrorMessages(RequestServicePand requestService, StorageManager storageManager) {
        this.requestService = requestService;
        this.storageManager = storageManager;
    }

    public interface GetErrorMessagesListener extends BaseUseCaseListener {
        void onErrorMessageListSuccess(List<ServiceError> errors);
    }

    /**
     * Builds a new list in notification order, keeping only entries whose act value equals "A" and
     * using the trimmed dcd text as the error text. For acts A, B, A the result holds two errors.
     * An empty input gives an empty list, and a notification with a null act value throws
     * NullPointerException.
     */
    public final List<ServiceError> toServiceErrors(List<Notification> notifications) {
        List<ServiceError> serviceErrors = new ArrayList<>();

        for (Notification notification : notifications) {
            if (notification.getAct().equals("A")) {
                String errorText = notification.getDcd().trim();
                ServiceError serviceError = new ServiceError(errorText);
                serviceErrors.add(serviceError);
            }
        }

        return serviceErrors;
    }

    @Override
    public void executeUseCase(final String serialNumber, final GetErrorMessagesListener listener) {
        requestService.requestNotifications(new NotificationsListener() {
            @Override
            public void onSuccess(String successJson, Message request, Notifications notifications) {
                // When the payload is null, the listener receives no callback.
                if (notifications != null) {
                    List<ServiceError> newErrors = toServiceErrors(notifications.getValues());

                    // Stored errors are looked up per serial number, so each serial number has its
                    // own list.
                    List<ServiceError> storedErrors = storageManager.getStoredErrorList(serialNumber);

                    ListUtils.mergeErrorLists(newErrors, storedErrors);

                    // The list passed first to mergeErrorLists is the one delivered, so any change
                    // the merge makes to it is included.
                    listener.onErrorMessageListSuccess(newErrors);
                }
            }

            @Override
            public void onError(String errorJson, Message request) {
                listener.onUseCaseError(new PandError(PandErrorType.ERROR_GET_NOTIFICATIONS,
                        GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE, request.identifier, errorJson));
            }
        });
    }
}
