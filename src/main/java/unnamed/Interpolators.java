package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {
    /**
     * Each interpolator is a single shared instance that every caller reuses.
     */
    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolator EASE_IN_OUT_INTERPOLATOR = new EaseInOutInterpolator();
    public static final TimeInterpolator EASE_IN_INTERPOLATOR = new EaseInInterpolator();
    public static final TimeInterpolator EASE_OUT_INTERPOLATOR = new EaseOutInterpolator();
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    // Return a float between start and end while at the fraction point between [0,1] - if fraction is 0.5, this will return
    // a value half way between start and end
    public static float lerp(float startValue, float endValue, float fraction) {
        // endValue goes first and startValue is passed twice; keep this argument order when
        // changing the call.
        return Helpers.interpolate(endValue, startValue, fraction, startValue);
    }
}
