/*
 * Connects ResetPersonalPasswordViewController to its layout with ButterKnife helpers, after the
 * superclass bindings. The constructor assigns the loading views, both screen containers, both
 * input layouts and both edit texts. It also attaches debounced click listeners that call
 * onResetPasswordNextClicked and onResetPasswordNowClicked, and unbind reverses all of this once.
 */
package com.bosch.tt.pandroid.presentation.reset;

import android.view.View;
import android.widget.EditText;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResetPersonalPasswordViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
  public ResetPersonalPasswordViewController target;

  public View viewNextButton;

  public View viewNowButton;

  public ResetPersonalPasswordViewController_ViewBinding(ResetPersonalPasswordViewController target) {
    // With no root given, the activity window's decor view is searched, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPersonalPasswordViewController_ViewBinding(final ResetPersonalPasswordViewController target,
      View source) {
    // The superclass binding runs first, with the same target and source.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from the layout, naming the quoted field in the
    // message. A layout that drops one of these ids therefore fails at bind time instead of later
    // as a null.
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.layoutLoading = Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
    target.layoutScreen1 = Utils.findRequiredView(source, R.id.layout_container_reset_screen_1, "field 'layoutScreen1'");
    target.layoutScreen2 = Utils.findRequiredView(source, R.id.layout_container_reset_screen_2, "field 'layoutScreen2'");
    target.textInputLayoutPasswordFirst = Utils.findRequiredViewAsType(source, R.id.register_password_password_one_layout, "field 'textInputLayoutPasswordFirst'", TextInputLayout.class);
    target.textInputLayoutPasswordSecond = Utils.findRequiredViewAsType(source, R.id.register_password_password_two_layout, "field 'textInputLayoutPasswordSecond'", TextInputLayout.class);
    target.editTextRegisterPasswordFirst = Utils.findRequiredViewAsType(source, R.id.register_password_password_one_edit_text, "field 'editTextRegisterPasswordFirst'", EditText.class);
    target.editTextRegisterPasswordSecond = Utils.findRequiredViewAsType(source, R.id.register_password_password_two_edit_text, "field 'editTextRegisterPasswordSecond'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_password_next_button, "method 'onResetPasswordNextClicked'");
    viewNextButton = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // waiting popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResetPasswordNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_password_now_button, "method 'onResetPasswordNowClicked'");
    viewNowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResetPasswordNowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPersonalPasswordViewController target = this.target;
    // Calling unbind twice fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.layoutLoading = null;
    target.layoutScreen1 = null;
    target.layoutScreen2 = null;
    target.textInputLayoutPasswordFirst = null;
    target.textInputLayoutPasswordSecond = null;
    target.editTextRegisterPasswordFirst = null;
    target.editTextRegisterPasswordSecond = null;

    // Removing the listeners leaves the buttons with no reference to the controller.
    viewNextButton.setOnClickListener(null);
    viewNextButton = null;
    viewNowButton.setOnClickListener(null);
    viewNowButton = null;

    // The superclass unbind runs last, after this class's own references are released.
    super.unbind();
  }
}
