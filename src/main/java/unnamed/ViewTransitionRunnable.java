/*
 * Deferred transition step that, when run, calls TransitionUtils.notifyStartEnd with the two
 * scenes, the reversed flag, the transition info and false. Then, if a view was given, it has the
 * callback compute that view's rectangle into outRect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ViewTransitionRunnable implements Runnable {

    public final TransitionScene firstScene;
    public final TransitionScene secondScene;
    public final boolean reversed;
    public final TransitionInfo transitionInfo;
    public final View view;
    public final ViewRectCallback listener;
    public final Rect outRect;

    public ViewTransitionRunnable(TransitionScene firstScene, TransitionScene secondScene, boolean reversed, TransitionInfo transitionInfo, View view, ViewRectCallback listener, Rect outRect) {
        this.firstScene = firstScene;
        this.secondScene = secondScene;
        this.reversed = reversed;
        this.transitionInfo = transitionInfo;
        this.view = view;
        this.listener = listener;
        this.outRect = outRect;
    }

    @Override
    public void run() {
        TransitionUtils.notifyStartEnd(this.firstScene, this.secondScene, this.reversed, this.transitionInfo, false);
        // With a null view no rectangle is computed, and outRect keeps whatever the caller put in
        // it.
        if (this.view != null) {
            this.listener.computeRect(this.view, this.outRect);
        }

    }
}
