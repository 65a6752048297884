/*
 * Clears a form field's error state as the user types. On every text change it reads the watched
 * field, or two fields, as a char array and checks the rule chosen at construction. When the check
 * passes, it resets the field background and hides the shared error message held by the given
 * MessageError. Each char array is overwritten with spaces after its check, so the typed text does
 * not linger in it. Only onTextChanged does work: nothing here makes the message visible, it is
 * only hidden.
 */
package com.bosch.tt.pandroid.presentation.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.bosch.tt.boschcontrols.dialog.MessageError;
import com.bosch.tt.boschcontrols.util.FieldUtils;

import java.util.Arrays;

import unnamed.DrawableRes;

public class FormValidationTextWatcher
        implements TextWatcher {

    /**
     * Rule checked on each change; set by the constructor but public and not final.
     */
    public FormValidationType validationType;
    public EditText           firstEditText;
    /**
     * Set only by the four-argument constructor, so EQUAL_FIELDS needs that constructor; it stays
     * null otherwise.
     */
    public EditText           secondEditText;
    /**
     * Holds the dynamicMessageError view that a passing check hides.
     */
    public MessageError formViews;

    /**
     * For the single-field rules EMPTY_FIELD and LENGTH_FIELD.
     */
    public FormValidationTextWatcher(MessageError formViews,
                                     FormValidationType formValidationType,
                                     EditText fisrtEditTextField) {
        this.validationType = formValidationType;
        this.firstEditText = fisrtEditTextField;
        this.formViews = formViews;
    }

    public FormValidationTextWatcher(MessageError formViews,
                                     FormValidationType formValidationType,
                                     EditText fisrtEditTextField,
                                     EditText secondEditTextField) {
        this.validationType = formValidationType;
        this.firstEditText = fisrtEditTextField;
        this.secondEditText = secondEditTextField;
        this.formViews = formViews;
    }

    @Override
    public void beforeTextChanged(final CharSequence s,
                                  final int start,
                                  final int count,
                                  final int after) {

        // empty
    }

    @Override
    public void onTextChanged(final CharSequence s,
                              final int start,
                              final int before,
                              final int count) {

        // Each case re-reads the text from the EditText fields instead of using s.
        switch (this.validationType) {

            case EMPTY_FIELD:
                final char[] fieldArray = FieldUtils.getCharArrayFromEditText(this.firstEditText);
                // Passes when FieldUtils finds the field not empty; an empty field leaves the
                // error state as it was.
                if (!FieldUtils.isFieldEmptySecure(fieldArray)) {
                    this.firstEditText.setBackgroundResource(DrawableRes.sl_forms_edittext);
                    this.formViews.dynamicMessageError.setVisibility(View.INVISIBLE);
                }
                // The copy is wiped whether or not the check passed.
                Arrays.fill(fieldArray, ' ');
                break;

            case LENGTH_FIELD:
                final char[] passwordArray = FieldUtils.getCharArrayFromEditText(this.firstEditText);
                // Four or more characters pass: "abcd" (length 4) clears the error, while "abc"
                // leaves it shown.
                if (passwordArray.length >= 4) {
                    this.firstEditText.setBackgroundResource(DrawableRes.sl_forms_edittext);
                    this.formViews.dynamicMessageError.setVisibility(View.INVISIBLE);
                }
                Arrays.fill(passwordArray, ' ');
                break;

            case EQUAL_FIELDS:
                char[] itemCurrentPassword = FieldUtils.getCharArrayFromEditText(this.firstEditText);
                char[] itemNewPassword = FieldUtils.getCharArrayFromEditText(this.secondEditText);

                if (!Arrays.equals(itemCurrentPassword, itemNewPassword)) {
                    this.firstEditText.setBackgroundResource(DrawableRes.sl_forms_edittext);
                    this.formViews.dynamicMessageError.setVisibility(View.INVISIBLE);
                    this.secondEditText.setBackgroundResource(DrawableRes.sl_forms_edittext);
                    this.formViews.dynamicMessageError.setVisibility(View.INVISIBLE);
                }
                // Both copies are wiped after the comparison, whatever its outcome.
                Arrays.fill(itemCurrentPassword, ' ');
                Arrays.fill(itemNewPassword, ' ');
                break;

            default:
                break;
        }

    }

    @Override
    public void afterTextChanged(final Editable s) {

        // empty
    }

    /**
     * Rules onTextChanged can apply; EQUAL_FIELDS also reads secondEditText.
     */
    public enum FormValidationType {
        EMPTY_FIELD,
        LENGTH_FIELD,
        EQUAL_FIELDS
    }
}
