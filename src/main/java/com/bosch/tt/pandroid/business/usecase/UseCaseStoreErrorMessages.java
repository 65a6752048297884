/*
 * Saves the service errors of a DeviceServiceError under that error's gateway ID, then reports
 * success on the calling thread.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.container.DeviceServiceError;
import com.bosch.tt.pandroid.data.manager.StorageManager;

public class UseCaseStoreErrorMessages
        implements BaseUseCase<DeviceServiceError, UseCaseStoreErrorMessages.StoreErrorMessagesListener> {

    public final StorageManager storageManager;

    public UseCaseStoreErrorMessages(final StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    @Override
    public void executeUseCase(final DeviceServiceError deviceServiceError, final
            StoreErrorMessagesListener storeErrorMessagesListener) {

        // The error list and the gateway ID are both read from the same input object, which must
        // be non-null.
        storageManager.storeErrorList(deviceServiceError.getServiceErrors(), deviceServiceError.getGatewayId());

        // Success is reported as soon as storeErrorList returns.
        storeErrorMessagesListener.onStoreErrorMessagesSuccess();
    }

    public interface StoreErrorMessagesListener extends BaseUseCaseListener{
        void onStoreErrorMessagesSuccess();
    }
}
