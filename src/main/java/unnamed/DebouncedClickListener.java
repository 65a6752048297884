/*
 * Ignores clicks while the static enabled flag is false. An accepted click clears the flag, posts
 * enableRunnable on the view, then runs onDebouncedClick.
 */
package unnamed;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static boolean enabled = true;
    public static final Runnable enableRunnable = ClickReenableRunnable.INSTANCE;

    public abstract void onDebouncedClick(View viewClicked);

    @Override
    public final void onClick(View v) {
        if (enabled) {
            // The flag is static, so clearing it here blocks clicks on every instance until
            // something sets it back to true.
            enabled = false;
            v.post(enableRunnable);
            onDebouncedClick(v);
        }
    }
}
