/*
 * A 20-second countdown that reports each tick to an optional listener and tells it when time runs
 * out. start(listener) attaches the listener, then starts counting; cancelWatchdog stops it before
 * onFinish can fire.
 */
package com.bosch.tt.pandroid.presentation.util;

import android.os.CountDownTimer;

import timber.log.Timber;

public class NetworkWatchdog extends CountDownTimer {

    public NetworkWatchdogListener listener;

    public NetworkWatchdog() {

        // 20000 ms in total, ticking every 1000 ms.
        super(20000L, 1000L);
    }

    @Override
    public void onTick(long millisUntilFinished) {

        if (this.listener != null) {
            this.listener.onTimerTick(millisUntilFinished);
        }
    }

    public void cancelWatchdog() {

        Timber.w("[WATCHDOG]    -   Canceling watchdog");
        cancel();
    }

    @Override
    public void onFinish() {

        if (this.listener != null) {
            this.listener.onTimerFinished();
        }
    }

    public void start(final NetworkWatchdogListener listener) {

        this.listener = listener;
        this.start();
    }

    public interface NetworkWatchdogListener {

        void onTimerTick(long millisUntilFinished);

        void onTimerFinished();
    }
}
