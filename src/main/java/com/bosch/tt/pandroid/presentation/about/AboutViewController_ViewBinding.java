/*
 * Binds the About layout to AboutViewController. It looks up the version text field and four
 * buttons, and it routes each button's click to a controller method through a debouncing listener.
 * The buttons are kept in fields so that unbind can remove their listeners and clear every
 * reference. unbind can succeed only once.
 */
package com.bosch.tt.pandroid.presentation.about;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;

public class AboutViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
  public AboutViewController controller;

  public View privacyStatementButton;

  public View termsButton;

  public View contactCallButton;

  public View contactEmailButton;

  public AboutViewController_ViewBinding(final AboutViewController controller) {
    // Uses the activity's decor view as the root under which all required views are searched.
    this(controller, controller.getWindow().getDecorView());
  }

  public AboutViewController_ViewBinding(final AboutViewController controller, View source) {
    super(controller, source);

    this.controller = controller;

    // The required-view lookups fail with the given description if an id is absent from the source
    // view, so every id here must exist in the controller's layout.
    controller.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.about_us_app_version_text, "field 'appVersionTextView'", BoschTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.about_us_privacy_statement_button, "method 'onPrivacyStatementClicked'");
    privacyStatementButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        controller.onPrivacyStatementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_terms_button, "method 'onTermsOfUseClicked'");
    termsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        controller.onTermsOfUseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_contact_call_button, "method 'openPhoneDialer'");
    contactCallButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        controller.openPhoneDialer();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_contact_support_email, "method 'openEmailComposer'");
    contactEmailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        controller.openEmailComposer();
      }
    });
  }

  @Override
  public void unbind() {
    AboutViewController controller = this.controller;
    // A second unbind finds controller already null and throws, so the cleanup below runs at most
    // once per binding.
    if (controller == null) throw new IllegalStateException("Bindings already cleared.");
    this.controller = null;

    controller.appVersionTextView = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold the
    // controller through the anonymous listener classes.
    privacyStatementButton.setOnClickListener(null);
    privacyStatementButton = null;
    termsButton.setOnClickListener(null);
    termsButton = null;
    contactCallButton.setOnClickListener(null);
    contactCallButton = null;
    contactEmailButton.setOnClickListener(null);
    contactEmailButton = null;

    // The superclass clears its own toolbar bindings last.
    super.unbind();
  }
}
