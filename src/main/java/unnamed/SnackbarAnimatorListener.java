/*
 * Ties an animation to a BaseTransientBottomBar: at start it calls a(0, 180) on the bar's d field,
 * at end it passes the stored dismissEvent to b.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Animator listener for a {@link BaseTransientBottomBar} animation.
 */
public class SnackbarAnimatorListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar snackbar;
    public final int dismissEvent;

    public SnackbarAnimatorListener(BaseTransientBottomBar snackbar, int dismissEvent) {
        this.snackbar = snackbar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        snackbar.d.a(0, 180);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Also reached after a cancel, since Animator calls onAnimationEnd then too.
        snackbar.b(dismissEvent);
    }
}
