/*
 * Reads the stored parameter values of one named custom mode and hands them to the listener
 * without any request to the device. The mode name is fixed when the use case is built, and the
 * input argument is ignored.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.data.manager.StorageManager;

import java.util.Map;

public class UseCaseGetCustomModeValues implements BaseUseCase<Void, UseCaseGetCustomModeValues.GetCustomModeValuesListener> {

    public final StorageManager storageManager;
    public final String modeName;

    public UseCaseGetCustomModeValues(StorageManager storageManager, String profileMode) {
        this.storageManager = storageManager;
        this.modeName = profileMode;
    }

    /**
     * Get custom mode values on success
     */
    public interface GetCustomModeValuesListener extends BaseUseCaseListener {
        void onCustomModeValuesSuccess(Map<String, Float> parameters);
    }

    @Override
    public void executeUseCase(Void input, final GetCustomModeValuesListener listener) {
        // The map comes straight from StorageManager and is delivered synchronously, on the thread
        // that called executeUseCase.
        listener.onCustomModeValuesSuccess(storageManager.getModeValues(modeName));
    }
}
