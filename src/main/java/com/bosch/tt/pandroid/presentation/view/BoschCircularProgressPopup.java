/*
 * A dialog fragment that shows a message over a translucent full-screen background with a circular
 * progress view and a countdown of duration seconds ticking every 10 ms. Callers build it with
 * Builder, which writes the message, duration and listener into fields before the fragment is
 * shown. onCreateView converts duration to milliseconds for both the progress maximum and the
 * timer, and closeProgress or destroying the view cancels the timer.
 */
package com.bosch.tt.pandroid.presentation.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.bosch.tt.pandroid.R;

import unnamed.ProgressCountDownTimer;

/**
 * Dialog fragment that shows a message together with a circular countdown progress.
 */

public class BoschCircularProgressPopup extends DialogFragment {
    /**
     * Assigned in onCreateView, with its maximum set to the timer length.
     */
    public CircleProgressView circleProgressView;
    /**
     * Created and started anew on each onCreateView, so after a configuration change the countdown
     * starts over from the full duration.
     */
    public CountDownTimer countDownTimer;
    public String message;
    public BoschCircularProgressListener listener;

    public int progressMax;

    /*default duration in seconds*/
    public int duration = 35;

    /**
     * Cancels the countdown and dismisses the popup if it is added.
     */
    public void closeProgress() {
        // Only an added fragment is touched; before it is shown or after it is removed, the call
        // does nothing.
        if (isAdded()) {
            countDownTimer.cancel();
            dismiss();
        }
    }

    /*setRetainInstance keeps the dialog across configuration changes*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BoschDialog);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.circular_progress_popup_layout, container, false);

        // The window is made borderless, transparent and laid out under the system bars, so the
        // root view's translucent background covers the whole screen.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (rootView != null) {
            rootView.setBackground(new ColorDrawable(getResources().getColor(R.color.transBlackBackground)));
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
        }

        /*Progress maximum in milliseconds*/
        progressMax = (duration) * 1000;

        // progressMax is duration × 1000, so the default 35 gives 35000 ms, or about 3500 ticks of
        // 10 ms; durations above 2147483 seconds overflow int.
        circleProgressView = (CircleProgressView) rootView.findViewById(R.id.bosch_circle_progress_view);
        circleProgressView.setMaxValue(progressMax);

        com.bosch.tt.boschcontrols.view.BoschTextView textView =
                (com.bosch.tt.boschcontrols.view.BoschTextView) rootView.findViewById(R.id.bosch_circle_progress_text);
        // A null message leaves the text empty.
        textView.setText(message);

        /*Countdown over progressMax milliseconds, ticking every 10 milliseconds*/
        countDownTimer = new ProgressCountDownTimer(this, progressMax, 10L);
        countDownTimer.start();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        /*Clears the dismiss message of the retained dialog before its view is destroyed*/
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        // Cancelling here stops the ticks against a view that is being destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroyView();
    }

    /**
     * Builder copies its arguments into public fields of a new fragment rather than a Bundle. A
     * fragment the system re-creates on its own therefore starts with the defaults: duration 35
     * and a null message and listener.
     */
    public static class Builder {

        public String message;
        public int duration;
        public BoschCircularProgressListener listener;

        public Builder(String message, int duration, BoschCircularProgressListener listener) {
            this.message = message;
            this.listener = listener;
            this.duration = duration;
        }

        public BoschCircularProgressPopup build() {
            BoschCircularProgressPopup fragment = new BoschCircularProgressPopup();

            fragment.message = this.message;
            fragment.listener = this.listener;
            fragment.duration = this.duration;

            return fragment;
        }
    }

    /**
     * Callback type for the end of the countdown, supplied through Builder.
     */
    public interface BoschCircularProgressListener {
        void onTimerFinish();
    }
}
