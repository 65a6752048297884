/*
 * Looks up each toolbar view by its resource id in a source view hierarchy, stores it in the
 * matching field of the controller, and clears those fields again on unbind. The one-argument
 * constructor uses the target's window decor view as that source, so the views must already be in
 * that window's hierarchy when it runs. Construction and unbind are paired: a binding can be
 * unbound once, and a second call throws.
 */
package com.bosch.tt.pandroid.presentation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.tt.pandroid.R;

/**
 * Binds the toolbar views of ly_custom_toolbar; all are required.
 */
public class CustomToolbarViewController_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the controller; it is null after unbind, which is how a repeated call
   * is detected.
   */
  public CustomToolbarViewController target;

  public CustomToolbarViewController_ViewBinding(CustomToolbarViewController target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomToolbarViewController_ViewBinding(CustomToolbarViewController target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is absent, and the typed
    // lookups also throw when the view has another type; the quoted string is used only in that
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The two button containers are bound as plain View, so any view type with these ids is
    // accepted.
    target.toolbarLeftButtonView = Utils.findRequiredView(source, R.id.toolbar_left_button_1_view, "field 'toolbarLeftButtonView'");
    target.toolbarLeftButtonIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_left_button_1_icon, "field 'toolbarLeftButtonIcon'", ImageView.class);
    target.toolbarLeftButtonText = Utils.findRequiredViewAsType(source, R.id.toolbar_left_button_1_text, "field 'toolbarLeftButtonText'", TextView.class);
    target.toolbarRightButtonView = Utils.findRequiredView(source, R.id.toolbar_right_button_1_view, "field 'toolbarRightButtonView'");
    target.toolbarRightButtonIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_right_button_1_icon, "field 'toolbarRightButtonIcon'", ImageView.class);
    target.toolbarRightButtonText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_button_1_text, "field 'toolbarRightButtonText'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomToolbarViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind meets the check above and throws
    // instead of nulling the fields again.
    this.target = null;

    // Drops the controller's references to every bound view, so the views are no longer reachable
    // through it.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarLeftButtonView = null;
    target.toolbarLeftButtonIcon = null;
    target.toolbarLeftButtonText = null;
    target.toolbarRightButtonView = null;
    target.toolbarRightButtonIcon = null;
    target.toolbarRightButtonText = null;
  }
}
