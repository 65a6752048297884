/*
 * Variant of the insert fragment that asks for the password twice. It swaps the titles, shows a
 * second input, hides the reset link and, before confirming, checks that both fields hold the same
 * text. The controller routes passwords from this variant to setPersonalPassword.
 */
package com.bosch.tt.pandroid.presentation.login.password;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bosch.tt.pandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class PersonalPasswordRepeatFragment extends PersonalPasswordInsertFragment {

    public EditText repeatPasswordEditText;

    public TextInputLayout repeatPasswordTextInputLayout;

    @Override
    public void onApplyClicked() {

        // Length and character rules apply only to the first field; the repeat field is only
        // compared with it. For "abcd" against "abce", both layouts get the mismatch error and
        // nothing is sent.
        if (isPasswordValid()) {

            boolean passwordMatch = true;

            if (!insertPasswordEditText.getText().toString().equals(repeatPasswordEditText.getText().toString())) {
                passwordMatch = false;
                inserPasswordTextInputLayout.setError(getString(R.string.register_password_match));
                repeatPasswordTextInputLayout.setError(getString(R.string.register_password_match));
            }

            if (passwordMatch) {
                confirmPassword();
            }

        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super sets the insert titles and calls onFragmentCreated; the lines below then overwrite
        // the titles.
        super.onViewCreated(view, savedInstanceState);

        personalPasswordTitle.setText(getString(R.string.personal_password_repeat_title));
        personalPasswordSubtitle.setText(getString(R.string.personal_password_repeat_subtitle));

        repeatPasswordTextInputLayout.setVisibility(View.VISIBLE);

        resetPasswordButton.setVisibility(View.GONE);
    }

}
