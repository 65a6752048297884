package com.bosch.tt.pandroid;

import android.app.Application;

/**
 * Class that extends {@link Application}.
 */
public class PandroidApplication extends Application {

    /**
     * Does no setup beyond the base class; the factory is created lazily.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
