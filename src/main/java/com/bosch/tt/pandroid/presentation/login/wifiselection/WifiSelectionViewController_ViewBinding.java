/*
 * Binds the Wi-Fi selection screen's views into the controller's public fields and wires two
 * clickable views to its handlers, using ButterKnife helpers on top of the toolbar binding done by
 * the superclass. The constructor looks up each view by resource ID and fails at bind time if one
 * is missing. unbind reverses all of it, so binding must follow setting the layout, and unbind may
 * run only once.
 */
package com.bosch.tt.pandroid.presentation.login.wifiselection;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WifiSelectionViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
  /**
   * Holds the bound controller until unbind; null afterwards marks the bindings as cleared.
   */
  public WifiSelectionViewController controller;

  /**
   * Kept here rather than on the controller so unbind can detach the click listener from the same
   * view.
   */
  public View setPasswordApplyButton;

  public View refreshWifiLayout;

  public WifiSelectionViewController_ViewBinding(WifiSelectionViewController target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // controller when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WifiSelectionViewController_ViewBinding(final WifiSelectionViewController target,
      View source) {
    super(target, source);

    this.controller = target;

    View view;
    target.wifiSelectionSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'wifiSelectionSpinner'", Spinner.class);
    target.setPasswordEditText = Utils.findRequiredViewAsType(source, R.id.wifi_selection_set_password_edittext, "field 'setPasswordEditText'", EditText.class);
    target.setPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.wifi_selection_set_password_input_layout, "field 'setPasswordTextInputLayout'", TextInputLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.wifi_selection_connecting_layout, "field 'loadingLayout'", RelativeLayout.class);
    target.wifiSelectionLayout = Utils.findRequiredView(source, R.id.wifi_selection_layout, "field 'wifiSelectionLayout'");
    view = Utils.findRequiredView(source, R.id.wifi_selection_set_password_apply_button, "method 'onSetWifiPasswordClicked'");
    setPasswordApplyButton = view;
    // The debouncing listener filters rapid repeated taps before they reach the password handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSetWifiPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_wifi_layout, "method 'onRefreshClicked'");
    refreshWifiLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefreshClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WifiSelectionViewController target = this.controller;
    // A second unbind call fails here instead of dereferencing the already nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.controller = null;

    target.wifiSelectionSpinner = null;
    target.setPasswordEditText = null;
    target.setPasswordTextInputLayout = null;
    target.loadingLayout = null;
    target.wifiSelectionLayout = null;

    // Removing the listeners drops the anonymous classes that capture the controller, so these
    // views no longer reference it.
    setPasswordApplyButton.setOnClickListener(null);
    setPasswordApplyButton = null;
    refreshWifiLayout.setOnClickListener(null);
    refreshWifiLayout = null;

    // Runs last, so the toolbar bindings are cleared after this class's own fields.
    super.unbind();
  }
}
