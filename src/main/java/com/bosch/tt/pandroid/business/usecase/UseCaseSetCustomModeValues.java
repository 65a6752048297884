/*
 * Saves a map of named float values under the mode name given at construction, using
 * StorageManager only, with no request sent to the device. Success is reported as soon as
 * storeModeValues returns, so the only way a failure can show up is as an exception thrown out of
 * that call.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.data.manager.StorageManager;

import java.util.Map;

public class UseCaseSetCustomModeValues implements BaseUseCase<Map<String, Float>, SetUseCaseListener> {

    public final StorageManager storageManager;
    public final String         modeName;

    public UseCaseSetCustomModeValues(StorageManager storageManager, String _modeName) {
        this.storageManager = storageManager;
        this.modeName = _modeName;
    }

    @Override
    public void executeUseCase(Map<String, Float> values, SetUseCaseListener listener) {
        this.storageManager.storeModeValues(values, this.modeName);
        listener.onSetUseCaseSuccess();
    }
}
