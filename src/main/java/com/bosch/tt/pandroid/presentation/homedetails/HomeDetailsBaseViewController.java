/*
 * Activity base for the home details screen. On every resume it reads the setpoint, mode and range
 * from the launch intent. A plus or minus tap proposes a value one unit from the displayed text
 * and lets the presenter validate it. A validated value is shown at once, while a ClickHandler
 * thread waits for a three-second quiet period before passing the last value to the presenter, so
 * a burst of taps yields one request. On back, the pending value is flushed and the displayed text
 * is returned to the caller.
 */
package com.bosch.tt.pandroid.presentation.homedetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.ErrorHandler;
import com.bosch.tt.pandroid.presentation.home.HomeViewController;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;
import com.bosch.tt.pandroid.presentation.view.BoschTextView;

import unnamed.AppLogger;
import unnamed.EnumMapper.EnumValue;
import unnamed.SetpointUpdateTask;

public abstract class HomeDetailsBaseViewController extends NetworkListenerViewController implements HomeDetailsBaseView {

    /**
     * Result key that onBackPressed returns the setpoint text under; the four keys below are the
     * intent extras read by loadInitialInformation.
     */
    public static final String EXTRA_SETPOINT_RESULT = "extra_setpoint_result";
    public static final String HOME_DETAILS_CURRENT_SETPOINT_KEY = "HOME_DETAILS_CURRENT_SETPOINT_KEY";
    public static final String HOME_DETAILS_CURRENT_OPERATION_MODE_KEY = "HOME_DETAILS_CURRENT_OPERATION_MODE_KEY";
    public static final String HOME_DETAILS_MIN_SETPOINT_KEY = "HOME_DETAILS_MIN_SETPOINT_KEY";
    public static final String HOME_DETAILS_MAX_SETPOINT_KEY = "HOME_DETAILS_MAX_SETPOINT_KEY";

    public View loadingView;

    public View layoutLoading;

    public BoschTextView setpointTextView;

    public BoschTextView setpointUnitTextView;

    public ImageView onOffView;

    public ImageView bigCircleIcon;

    public ImageView setpointIcon;

    public BoschTextView setpointIconTextView;

    public ImageView minusButton;

    public ImageView plusButton;

    public HomeDetailsBasePresenter presenter;

    /**
     * The waiting debounce handler, or null when none is pending. It is set by
     * onSetpointValidatedSuccess and cleared from the handler's own thread when it dispatches,
     * which is why it is volatile.
     */
    public volatile ClickHandler clickHandler;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppLogger.log.print("[APP]     -    HomeDetailsBaseViewController    -     Creating Home Details Activity");
        setContentView(R.layout.activity_home_details_layout);
    }

    public void onPlusClicked() {
        AppLogger.log.print("[APP]     -    HomeDetailsBaseViewController    -     Plus Button Clicked");
        // The candidate is built from the shown text rather than presenter state, so each tap
        // builds on the last displayed value: text "40.0" gives 41.0.
        final Float decimalSetpoint = Float.valueOf(setpointTextView.getText().toString());

        Float value = (decimalSetpoint) + 1.0f;
        presenter.validateSetpointClicked(value);
    }

    public void onMinusClicked() {
        AppLogger.log.print("[APP]     -    HomeDetailsBaseViewController    -     Minus Button Clicked");
        final Float decimalSetpoint = Float.valueOf(setpointTextView.getText().toString());

        Float value = (decimalSetpoint) - 1.0f;
        presenter.validateSetpointClicked(value);
    }

    public void onOnOffClicked() {
        AppLogger.log.print("[APP]     -    HomeDetailsBaseViewController    -     OnOff Button Clicked");

        // Only the presenter is told the inverted selection; the view's selected state is not
        // changed here.
        boolean newState = !onOffView.isSelected();
        AppLogger.log.print("onOnOffClicked onOffView new state is : %b", newState);
        presenter.onOnOffButtonClicked(newState);
    }

    @Override
    public void onBackPressed() {
        // The handler thread may clear the field at any time, so work on a local copy
        ClickHandler handler = clickHandler;
        if (handler != null) {
            // A zero delay ends the handler's wait loop at once, so it sends the pending setpoint
            // to the presenter from its own thread.
            handler.dispatchNow();
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The text view already shows validated taps, even those the presenter has not yet
        // received.
        bundle.putString(EXTRA_SETPOINT_RESULT, setpointTextView.getText().toString());
        intent.putExtras(bundle);
        // The caller receives RESULT_OK_SETPOINT, with the text under EXTRA_SETPOINT_RESULT.
        setResult(HomeViewController.RESULT_OK_SETPOINT, intent);
        super.onBackPressed();
    }

    @Override
    public void showLoading() {
        AppLogger.log.print("showLoading");
        // Posted to the UI thread so callers on background threads can use it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.setVisibility(View.VISIBLE);
                layoutLoading.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void hideLoading() {
        AppLogger.log.print("hideLoading");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.setVisibility(View.INVISIBLE);
                // The overlay becomes GONE so it gives up its layout space, while loadingView only
                // turns INVISIBLE.
                layoutLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showError(final Throwable throwable) {
        AppLogger.log.print("[APP]     -    ERROR:     %s", throwable.getMessage());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, coming back to the screen resets the presenter's
        // setpoint and range to the launch extras.
        loadInitialInformation();
    }

    public void loadInitialInformation() {
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, the presenter is not called and keeps its defaults.
        if (bundle != null) {
            // A missing extra leaves null, or NONE for the mode, and the presenter stores that
            // as-is in place of its defaults.
            Float currentSetpoint = null;
            EnumValue currentOperationMode = EnumValue.NONE;
            Float minSetpoint = null;
            Float maxSetpoint = null;

            if (bundle.containsKey(HOME_DETAILS_CURRENT_SETPOINT_KEY)) {
                currentSetpoint = bundle.getFloat(HOME_DETAILS_CURRENT_SETPOINT_KEY);
            }

            if (bundle.containsKey(HOME_DETAILS_CURRENT_OPERATION_MODE_KEY)) {
                currentOperationMode = (EnumValue) bundle.getSerializable(HOME_DETAILS_CURRENT_OPERATION_MODE_KEY);
            }

            if (bundle.containsKey(HOME_DETAILS_MIN_SETPOINT_KEY)) {
                minSetpoint = bundle.getFloat(HOME_DETAILS_MIN_SETPOINT_KEY);
            }

            if (bundle.containsKey(HOME_DETAILS_MAX_SETPOINT_KEY)) {
                maxSetpoint = bundle.getFloat(HOME_DETAILS_MAX_SETPOINT_KEY);
            }

            presenter.loadInitialInformation(currentSetpoint, currentOperationMode, minSetpoint, maxSetpoint);
        }

    }

    @Override
    public void onSetpointValidatedSuccess(float setpoint) {
        // The display updates immediately; only the presenter call is debounced.
        setSetpoint(setpoint);

        ClickHandler handler = clickHandler;
        // accept fails when no handler is waiting or the existing one has already claimed its
        // final value. In that case a fresh handler and thread start, so a tap never merges into a
        // dispatch already under way. Example: taps at 0 s and 2 s share one handler, which sends
        // the second value at about 5 s.
        if (handler == null || !handler.accept(setpoint)) {
            handler = new ClickHandler(setpoint);
            clickHandler = handler;
            new Thread(handler).start();
        }
    }

    @Override
    public void setSetpoint(final float setpoint) {
        runOnUiThread(new SetpointUpdateTask(this, setpoint));
    }

    @Override
    public void showErrorSettingSetpoint(final Throwable error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ErrorHandler.processInSnackbar(error, HomeDetailsBaseViewController.this);
            }
        });
    }

    /**
     * Waits until no new click was recorded for the delay, then sends the last setpoint to the presenter.
     */
    public class ClickHandler implements Runnable {

        public volatile long delayMillis = 3000;
        public volatile long lastClickTime;
        public volatile float setpoint;
        /**
         * Guarded by this object's monitor. Once it is true, accept refuses clicks, so a late tap
         * starts a new handler instead of being absorbed.
         */
        private boolean done;

        public ClickHandler(float setpoint) {
            this.lastClickTime = System.currentTimeMillis();
            this.setpoint = setpoint;
        }

        public void dispatchNow() {
            delayMillis = 0;
        }

        public void recordNewClick(float click) {
            setpoint = click;
            lastClickTime = System.currentTimeMillis();
        }

        private synchronized boolean accept(float click) {
            if (done) {
                return false;
            }
            recordNewClick(click);
            return true;
        }

        @Override
        public void run() {
            // Spins until the time since the last recorded click exceeds the delay; each accepted
            // click moves lastClickTime forward and extends the wait.
            while (System.currentTimeMillis() - lastClickTime <= delayMillis) {
                Thread.yield();
            }

            float value;
            // Setting done, reading the value and clearing the field under the same lock as accept
            // means a click accepted before this block is included, and any later one sees done.
            synchronized (this) {
                done = true;
                value = setpoint;
                clickHandler = null;
            }

            // Runs on this background thread, not the UI thread.
            presenter.onPlusMinusButtonClicked(value);
        }
    }
}
