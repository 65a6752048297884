/*
 * Wires the privacy screen's layout to its controller. It assigns the agree button and checkbox
 * fields, and attaches debouncing click listeners that call the agree, privacy statement and
 * reject handlers. Every lookup is required, so a missing ID fails at bind time with the quoted
 * description. unbind clears the controller's fields, removes all three listeners, and works only
 * once.
 */
package com.bosch.tt.pandroid.presentation.privacy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.bosch.tt.pandroid.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrivacyViewController_ViewBinding implements Unbinder {
  public PrivacyViewController target;

  public View agreeButtonView;

  public View privacyStatementButtonView;

  public View rejectButtonView;

  public PrivacyViewController_ViewBinding(PrivacyViewController target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyViewController_ViewBinding(final PrivacyViewController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.click_to_agree, "field 'agreeButton' and method 'onAgreeButtonClicked'");
    // The same view is both the agreeButton field, cast to RelativeLayout, and the agree click
    // target. It is also kept in agreeButtonView so unbind can remove its listener.
    target.agreeButton = Utils.castView(view, R.id.click_to_agree, "field 'agreeButton'", RelativeLayout.class);
    agreeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgreeButtonClicked();
      }
    });
    // The checkbox gets no click binding; its behaviour comes from the listener the controller
    // sets in onCreate.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.privacy_checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.privacy_button, "method 'onPrivacyStatementClicked'");
    privacyStatementButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyStatementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_to_reject, "method 'onRejectButtonClicked'");
    rejectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRejectButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.agreeButton = null;
    target.checkBox = null;

    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;
    privacyStatementButtonView.setOnClickListener(null);
    privacyStatementButtonView = null;
    rejectButtonView.setOnClickListener(null);
    rejectButtonView = null;
  }
}
