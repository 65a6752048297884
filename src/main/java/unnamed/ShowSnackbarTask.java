package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.bosch.tt.boschcontrols.snackbar.CustomSnackbar;
import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the string of titleId in a snackbar over the activity's content; posted to the UI thread by
 * ErrorHandler.
 */
public class ShowSnackbarTask implements Runnable {
    public final FragmentActivity activity;
    public final Integer titleId;

    public ShowSnackbarTask(FragmentActivity activity, Integer titleId) {
        this.activity = activity;
        this.titleId = titleId;
    }

    @Override
    public void run() {
        CustomSnackbar.make(activity.findViewById(android.R.id.content), activity.getString(titleId),
                Snackbar.LENGTH_LONG).show();
    }
}
