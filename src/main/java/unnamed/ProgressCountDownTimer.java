package unnamed;

import android.os.CountDownTimer;

import com.bosch.tt.pandroid.presentation.view.BoschCircularProgressPopup;

/**
 * Advances the popup's circle with the time gone by; at the end tells the popup's listener and
 * closes the popup.
 */
public class ProgressCountDownTimer extends CountDownTimer {
    public final BoschCircularProgressPopup popup;
    public final long millisInFuture;

    public ProgressCountDownTimer(BoschCircularProgressPopup popup, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.popup = popup;
        this.millisInFuture = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        popup.circleProgressView.setValue((int) (millisInFuture - millisUntilFinished));
    }

    @Override
    public void onFinish() {
        popup.circleProgressView.setValue((int) millisInFuture);
        popup.listener.onTimerFinish();
        popup.closeProgress();
    }
}
