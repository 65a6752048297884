/*
 * A one-shot timer thread: run sleeps for timeout milliseconds, then calls onTimeOver on this
 * thread if a listener is still set. stopWatchDog only clears the listener, so the thread keeps
 * sleeping but skips the callback.
 */
package com.bosch.tt.pandroid.presentation.util;

import timber.log.Timber;

public class WatchDog extends Thread {

    public int timeout;

    public WatchDogListener listener;

    public WatchDog(int timeoutInMiliseconds,
                    WatchDogListener watchDogListener) {

        Timber.d("WATCHDOG created");
        this.timeout = timeoutInMiliseconds;
        this.listener = watchDogListener;
    }

    @Override
    public void run() {

        Timber.d("WATCHDOG is Running");

        try {
            // An interrupt ends the sleep early; it is only logged, and the listener is still
            // called.
            Thread.sleep(this.timeout);
        } catch (InterruptedException e) {
            Timber.e(e.getMessage());
        }
        // Read once into a local, so a concurrent stopWatchDog cannot null it between the check
        // and the call.
        WatchDogListener watchDogListener = this.listener;
        if (watchDogListener != null) {
            Timber.d("WATCHDOG is sending event");
            watchDogListener.onTimeOver();
        } else {
            Timber.d("WATCHDOG is over but no one is listening");
        }
    }

    public void setListener(WatchDogListener listener) {

        this.listener = listener;
    }

    public void stopWatchDog() {

        Timber.d("WATCHDOG stopped");
        this.listener = null;
    }

    public interface WatchDogListener {

        void onTimeOver();
    }
}
