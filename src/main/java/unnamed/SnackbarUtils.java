package unnamed;

import android.view.View;
import android.widget.EditText;

import com.bosch.tt.boschcontrols.snackbar.CustomSnackbar;
import com.bosch.tt.boschcontrols.util.FieldUtils;
import com.google.android.material.snackbar.Snackbar;

/**
 * The app's names for the controls' snackbar and input-field helpers.
 */
public final class SnackbarUtils {

    private SnackbarUtils() {
    }

    /**
     * A snackbar in the controls' colours.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        return CustomSnackbar.make(view, text, duration);
    }

    /**
     * The field's text as characters, so it need not become a String.
     */
    public static char[] getTextChars(EditText field) {
        return FieldUtils.getCharArrayFromEditText(field);
    }
}
