/*
 * Makes an EditText focusable again when it is touched. onTouch returns false, so the event is not
 * consumed and the view still handles the touch.
 */
package com.bosch.tt.boschcontrols.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Makes an {@link EditText} focusable again when it is touched.
 */
public final class FocusableOnTouchListener implements View.OnTouchListener {

  final EditText editText;

  public FocusableOnTouchListener(EditText field) {
    this.editText = field;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    return false;
  }

}
