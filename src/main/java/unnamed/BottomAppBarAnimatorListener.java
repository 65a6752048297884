/*
 * Holds a BottomAppBar.a call with the stored bar, menu view, translation and visibility until the
 * animation ends, and skips it once onAnimationCancel has fired.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Listener that applies the menu view change once the animation ends, unless it was cancelled.
 */

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Never reset; since an Animator calls onAnimationEnd after onAnimationCancel, this flag is
     * what suppresses the call in that case.
     */
    public boolean cancelled;

    public final BottomAppBar bar;
    public final ActionMenuView view;
    public final int translation;
    public final boolean visible;

    public BottomAppBarAnimatorListener(BottomAppBar bar, ActionMenuView view, int translation, boolean visible) {
        this.bar = bar;
        this.view = view;
        this.translation = translation;
        this.visible = visible;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            BottomAppBar.a(bar, view, translation, visible);
        }
    }
}
