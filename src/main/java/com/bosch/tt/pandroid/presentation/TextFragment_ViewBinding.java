/*
 * Binds the title and value text views of a TextFragment by id, and clears both fields on unbind.
 */
package com.bosch.tt.pandroid.presentation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;

public class TextFragment_ViewBinding implements Unbinder {
  public TextFragment target;

  public TextFragment_ViewBinding(TextFragment target, View source) {
    this.target = target;

    // Both views are required, so a layout missing either id fails here.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", BoschTextView.class);
    target.textValue = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'textValue'", BoschTextView.class);
  }

  @Override
  public void unbind() {
    TextFragment target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textValue = null;
  }
}
