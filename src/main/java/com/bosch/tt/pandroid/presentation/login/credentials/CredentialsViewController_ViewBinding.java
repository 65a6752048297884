/*
 * Binds the views of a CredentialsViewController's layout into its fields and routes clicks on
 * four buttons to its handler methods. The constructor looks up every view by id, stores it in the
 * controller's field, and keeps each clickable view so its listener can be removed later. unbind()
 * must run once, after binding: it clears the controller's fields, detaches the four listeners,
 * then releases the toolbar bindings of the parent class.
 */
package com.bosch.tt.pandroid.presentation.login.credentials;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CredentialsViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
  /**
   * Kept so unbind() can clear the controller's fields; null once unbind() has run, which marks
   * the bindings as cleared.
   */
  public CredentialsViewController target;

  /**
   * Each of these four fields holds a clickable view only so unbind() can remove its listener
   * afterwards.
   */
  public View nextStepButtonView;

  public View goToManualButtonView;

  public View scanButtonView;

  public View manualNextStepButtonView;

  public CredentialsViewController_ViewBinding(CredentialsViewController target) {
    // Uses the whole window's view tree as the lookup root, so setContentView must already have
    // run or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CredentialsViewController_ViewBinding(final CredentialsViewController target,
      View source) {
    // The parent binds the toolbar views first, using the same source.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is missing from the
    // layout, so a layout without one of these ids fails at bind time rather than later with a
    // null field.
    target.qrCodeLayout = Utils.findRequiredView(source, R.id.qrcode_layout, "field 'qrCodeLayout'");
    target.manualLayout = Utils.findRequiredView(source, R.id.manual_credentials_layout, "field 'manualLayout'");
    target.qrCodeSuccessLayout = Utils.findRequiredView(source, R.id.qrcode_success_layout, "field 'qrCodeSuccessLayout'");
    target.qrCodeSuccessText = Utils.findRequiredViewAsType(source, R.id.login_success_layout_text, "field 'qrCodeSuccessText'", BoschTextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both; the view is then cast, stored for unbind(), and given its listener.
    view = Utils.findRequiredView(source, R.id.login_success_left_button, "field 'nextStepButton' and method 'onLeftButtonClicked'");
    // castView throws if the found view is not a RelativeLayout.
    target.nextStepButton = Utils.castView(view, R.id.login_success_left_button, "field 'nextStepButton'", RelativeLayout.class);
    nextStepButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLeftButtonClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcode_scan_goto_manual, "field 'goToManualButton' and method 'onGoToManualClicked'");
    target.goToManualButton = Utils.castView(view, R.id.qrcode_scan_goto_manual, "field 'goToManualButton'", BoschTextView.class);
    goToManualButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the left button, this handler takes no argument, so the clicked view is not
        // passed on.
        target.onGoToManualClicked();
      }
    });
    target.gatewayIDEditText = Utils.findRequiredViewAsType(source, R.id.credentials_manual_gateway_uuid_input, "field 'gatewayIDEditText'", EditText.class);
    target.gatewayPasswordEditText = Utils.findRequiredViewAsType(source, R.id.credentials_manual_gateway_password_input, "field 'gatewayPasswordEditText'", EditText.class);
    target.gatewayMACEditText = Utils.findRequiredViewAsType(source, R.id.credentials_manual_gateway_mac_input, "field 'gatewayMACEditText'", EditText.class);
    target.gatewayIdTextInputLayout = Utils.findRequiredViewAsType(source, R.id.credentials_manual_gateway_uuid_input_layout, "field 'gatewayIdTextInputLayout'", TextInputLayout.class);
    target.gatewayPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.credentials_manual_gateway_password_input_layout, "field 'gatewayPasswordTextInputLayout'", TextInputLayout.class);
    target.gatewayMacInputLayout = Utils.findRequiredViewAsType(source, R.id.credentials_manual_gateway_mac_input_layout, "field 'gatewayMacInputLayout'", TextInputLayout.class);
    // The scan and manual next-step buttons have no field on the controller; the local reference
    // kept here is the only handle unbind() has on them.
    view = Utils.findRequiredView(source, R.id.qrcode_scan_button, "method 'onScanClicked'");
    scanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.credentials_next_step_button, "method 'onManualCredentialsNextStepClicked'");
    manualNextStepButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onManualCredentialsNextStepClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing target first makes unbind() single-use. A second call throws
    // IllegalStateException.
    CredentialsViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeLayout = null;
    target.manualLayout = null;
    target.qrCodeSuccessLayout = null;
    target.qrCodeSuccessText = null;
    target.nextStepButton = null;
    target.goToManualButton = null;
    target.gatewayIDEditText = null;
    target.gatewayPasswordEditText = null;
    target.gatewayMACEditText = null;
    target.gatewayIdTextInputLayout = null;
    target.gatewayPasswordTextInputLayout = null;
    target.gatewayMacInputLayout = null;

    // Listeners are removed so the views no longer call into the controller after its bindings are
    // cleared.
    this.nextStepButtonView.setOnClickListener(null);
    this.nextStepButtonView = null;
    this.goToManualButtonView.setOnClickListener(null);
    this.goToManualButtonView = null;
    this.scanButtonView.setOnClickListener(null);
    this.scanButtonView = null;
    this.manualNextStepButtonView.setOnClickListener(null);
    this.manualNextStepButtonView = null;

    // The parent is released last, after this class has cleared its own bindings.
    super.unbind();
  }
}
