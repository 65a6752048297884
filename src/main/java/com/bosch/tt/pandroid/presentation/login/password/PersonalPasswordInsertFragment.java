/*
 * Collects a personal password in one text field, checks it against length and character rules,
 * and hands it to the hosting activity through PersonalPasswordListener. The host activity is cast
 * to the listener in onAttach. onViewCreated sets the title texts, underlines the reset link and
 * tells the listener the fragment exists. An apply click validates the text and, only if it
 * passes, shows the loading state and forwards the password as a String. The view fields are
 * assigned by PersonalPasswordInsertFragment_ViewBinding and must be set before onViewCreated uses
 * them.
 */
package com.bosch.tt.pandroid.presentation.login.password;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.BaseLceFragment;
import com.google.android.material.textfield.TextInputLayout;

import com.bosch.tt.boschcontrols.util.FieldUtils;

public class PersonalPasswordInsertFragment extends BaseLceFragment<RelativeLayout> {

    public TextView personalPasswordTitle;

    public TextView personalPasswordSubtitle;

    public TextInputLayout inserPasswordTextInputLayout;

    public EditText insertPasswordEditText;

    public BoschTextView resetPasswordButton;

    public PersonalPasswordListener listener;

    public PersonalPasswordInsertFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The cast uses getActivity(), not the context argument; a host that does not
            // implement the interface fails here with a message naming the activity.
            listener = (PersonalPasswordListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement PersonalPasswordListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void onResetClicked() {
        listener.onResetClicked();
    }

    public void onApplyClicked() {
        // An invalid password only shows an error on the input layout; nothing is sent to the
        // listener.
        if (isPasswordValid()) {
            confirmPassword();
        }
    }

    /**
     * Rules are checked in order (empty, more than 16, fewer than 4, non-printable ASCII), and
     * only the first failing rule sets its message. Length rules append the limit to the text, so
     * "abc" (length 3) gets the min-size string followed by "4".
     */
    public boolean isPasswordValid() {

        boolean passwordValid = false;
        if (TextUtils.isEmpty(insertPasswordEditText.getText())) {
            inserPasswordTextInputLayout.setError(getString(R.string.personal_password_error_password_empty));
        } else if (insertPasswordEditText.getText().length() > 16) {
            inserPasswordTextInputLayout.setError(getString(R.string.personal_password_error_max_size) + 16);
        } else if (insertPasswordEditText.getText().length() < 4) {
            inserPasswordTextInputLayout.setError(getString(R.string.personal_password_error_min_size) + 4);
        } else if (!isASCII(insertPasswordEditText.getText())) {
            inserPasswordTextInputLayout.setError(getString(R.string.personal_password_error_ascii_only));
        }
        // no error message is valid
        else {
            passwordValid = true;
        }

        return passwordValid;
    }

    // Only printable ASCII characters (space up to '~') are allowed
    private static boolean isASCII(CharSequence text) {
        // Null counts as invalid. Empty text skips the loop and returns true, but isPasswordValid
        // has already rejected it.
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // For example, a tab (0x09) or 'é' (0xE9) fails, while '~' (0x7E) and a space pass.
            if (c < ' ' || c >= 0x7f) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        personalPasswordTitle.setText(getString(R.string.personal_password_insert_title));
        personalPasswordSubtitle.setText(getString(R.string.personal_password_insert_subtitle));
        // ORs the underline flag into the existing flags, so the other paint flags stay as they
        // are.
        resetPasswordButton.setPaintFlags(resetPasswordButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The controller answers this by asking the presenter to show the content, provided it
        // holds a content fragment.
        listener.onFragmentCreated();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_personal_password;
    }

    public void confirmPassword() {
        char[] chars = FieldUtils.getCharArrayFromEditText(insertPasswordEditText);
        // The loading state shown here stays until the host calls showContent or hides the
        // container.
        if (listener != null) {
            showLoading();
            listener.onApplyClicked(String.valueOf(chars));
        }
    }

    public interface PersonalPasswordListener {
        void onApplyClicked(String password);

        void onResetClicked();

        void onFragmentCreated();
    }

}
