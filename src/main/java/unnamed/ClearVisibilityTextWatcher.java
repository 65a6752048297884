/*
 * Calls the same refreshClearVisibility helper as the focus listener after each edit, so for one
 * field the clear icon is refreshed on typing as well as on focus changes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.bosch.tt.pandroid.presentation.userprofile.UserProfileViewController;

/**
 * Shows a user profile field's clear button while the field holds text.
 */
public class ClearVisibilityTextWatcher implements TextWatcher {

    public final UserProfileViewController controller;
    public final EditText editText;
    public final ImageView clearView;

    public ClearVisibilityTextWatcher(UserProfileViewController controller, EditText editText, ImageView clearView) {
        this.controller = controller;
        this.editText = editText;
        this.clearView = clearView;
    }

    /**
     * Only afterTextChanged acts; this and the next callback are required by TextWatcher and left
     * empty.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after the Editable is updated, so the helper sees the field's new text, including
        // when the field has just been emptied.
        UserProfileViewController.refreshClearVisibility(controller, editText, clearView);
    }
}
