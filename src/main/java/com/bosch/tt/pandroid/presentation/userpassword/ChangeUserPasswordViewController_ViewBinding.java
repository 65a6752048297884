/*
 * Butter Knife binding for the change-password screen. The constructor looks up the loading views,
 * both layout containers, the two password input layouts and edit texts, and hooks the reset
 * button to onChangeUserPasswordClicked; unbind nulls them all. The superclass binding handles the
 * toolbar parts, so super is called first on bind and last on unbind.
 */
package com.bosch.tt.pandroid.presentation.userpassword;

import android.view.View;
import android.widget.EditText;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeUserPasswordViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
  public ChangeUserPasswordViewController target;

  public View resetPasswordNowButton;

  public ChangeUserPasswordViewController_ViewBinding(ChangeUserPasswordViewController target) {
    // Without an explicit root, lookups run against the activity window's decor view, which holds
    // the content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeUserPasswordViewController_ViewBinding(final ChangeUserPasswordViewController target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.layoutLoading = Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
    target.layoutScreen1 = Utils.findRequiredView(source, R.id.layout_container_reset_screen_1, "field 'layoutScreen1'");
    target.layoutScreen2 = Utils.findRequiredView(source, R.id.layout_container_reset_screen_2, "field 'layoutScreen2'");
    // findRequiredViewAsType also casts the view, failing when the id is missing or the view has
    // another type.
    target.textInputLayoutPasswordFirst = Utils.findRequiredViewAsType(source, R.id.register_password_password_one_layout, "field 'textInputLayoutPasswordFirst'", TextInputLayout.class);
    target.textInputLayoutPasswordSecond = Utils.findRequiredViewAsType(source, R.id.register_password_password_two_layout, "field 'textInputLayoutPasswordSecond'", TextInputLayout.class);
    target.editTextRegisterPasswordFirst = Utils.findRequiredViewAsType(source, R.id.register_password_password_one_edit_text, "field 'editTextRegisterPasswordFirst'", EditText.class);
    target.editTextRegisterPasswordSecond = Utils.findRequiredViewAsType(source, R.id.register_password_password_two_edit_text, "field 'editTextRegisterPasswordSecond'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_password_now_button, "method 'onChangeUserPasswordClicked'");
    resetPasswordNowButton = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap triggers a single validation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChangeUserPasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeUserPasswordViewController target = this.target;
    // Unbinding twice is an error; target is cleared first so any later call fails here.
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

    // Removing the listener drops the button's reference to the activity held through the
    // anonymous listener.
    resetPasswordNowButton.setOnClickListener(null);
    resetPasswordNowButton = null;

    super.unbind();
  }
}
