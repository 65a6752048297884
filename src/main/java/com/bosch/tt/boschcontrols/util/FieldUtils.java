/*
 * Helpers for input fields that read text into char arrays instead of Strings. hideMessageError
 * clears an error state by restoring the field's normal background and hiding its linked error
 * view.
 */
package com.bosch.tt.boschcontrols.util;

import android.view.View;
import android.widget.EditText;

import com.bosch.tt.boschcontrols.R;
import com.bosch.tt.boschcontrols.dialog.MessageError;

/**
 * Utility class designed to have common view functionalities for input fields.
 * 
 */
public final class FieldUtils {

  public static boolean isFieldEmptySecure(char[] field) {
    return field.length == 0;
  }

  public static char[] getCharArrayFromEditText(EditText field) {
    int len = field.length();
    char charArray[] = new char[len];
    // Copies exactly len chars into a new array, so an empty field yields a zero-length array that
    // isFieldEmptySecure reports as empty.
    field.getText().getChars(0, len, charArray, 0);
    return charArray;
  }

  public static void hideMessageError(MessageError messageError, EditText field) {
    field.setBackgroundResource(R.drawable.sl_forms_edittext);
    // INVISIBLE rather than GONE keeps the error view's space in the layout, so the form does not
    // shift.
    messageError.dynamicMessageError.setVisibility(View.INVISIBLE);
  }

}
