/*
 * Pairs a Context with the TextView that shows an input error; FieldUtils.hideMessageError reads
 * the public view field directly.
 */
package com.bosch.tt.boschcontrols.dialog;

import android.content.Context;
import android.widget.TextView;

public final class MessageError {

  Context context;
  public TextView dynamicMessageError;

  public MessageError(Context context, TextView messageError) {
    this.context = context;
    this.dynamicMessageError = messageError;
  }

}
