/*
 * Finishes an animation on a fragment's loading view. When the animation ends, the view is set to
 * GONE and its alpha goes back to 1, so it is not left transparent the next time it is shown. The
 * start callback only defers to the adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bosch.tt.pandroid.presentation.BaseLceFragment;

public class LoadingAnimatorListener extends AnimatorListenerAdapter {
    public final BaseLceFragment fragment;

    public LoadingAnimatorListener(BaseLceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.loadingView.setVisibility(View.GONE);
        fragment.loadingView.setAlpha(1F);
    }
}
