/*
 * Calls the user profile controller's refreshClearVisibility helper for one field and its clear
 * icon on each focus change. The helper receives only the controller, the field and the icon; the
 * new focus state is not passed on.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bosch.tt.pandroid.presentation.userprofile.UserProfileViewController;

/**
 * Refreshes a user profile field's clear button when the field gains or loses focus.
 */
public class ClearVisibilityFocusListener implements View.OnFocusChangeListener {

    public final UserProfileViewController controller;
    public final EditText editText;
    public final ImageView clearView;

    public ClearVisibilityFocusListener(UserProfileViewController controller, EditText editText, ImageView clearView) {
        this.controller = controller;
        this.editText = editText;
        this.clearView = clearView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Runs on gaining and on losing focus alike; hasFocus is not used.
        UserProfileViewController.refreshClearVisibility(controller, editText, clearView);
    }
}
