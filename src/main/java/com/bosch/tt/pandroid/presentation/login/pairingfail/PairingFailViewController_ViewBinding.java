/*
 * Butter Knife binding for the pairing-failure screen. It assigns the title and subtitle text
 * views on the controller and connects the later, try-again and call buttons to the controller's
 * methods. unbind reverses each step, nulling the controller's fields and the listeners, and
 * throws if it is called a second time.
 */
package com.bosch.tt.pandroid.presentation.login.pairingfail;

import android.view.View;

import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PairingFailViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
  public PairingFailViewController target;

  public View laterButtonView;

  public View tryAgainButtonView;

  public View callButtonView;

  public PairingFailViewController_ViewBinding(PairingFailViewController target) {
    this(target, target.getWindow().getDecorView());
  }

  public PairingFailViewController_ViewBinding(final PairingFailViewController target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType also casts the view; a missing id or a view of another type throws,
    // naming the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.pairing_failed_title, "field 'title'", BoschTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.pairing_failed_subtitle, "field 'subtitle'", BoschTextView.class);
    // The same view is looked up again in onCreate to underline its text.
    view = Utils.findRequiredView(source, R.id.pairing_failed_later_button, "method 'onLaterButtonClicked'");
    laterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLaterButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pairing_failed_try_again_button, "method 'onTryAgainButtonClicked'");
    tryAgainButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTryAgainButtonClicked();
      }
    });
    // The call button is found by an about-us id, so the pairing-failure layout must contain that
    // id or binding throws.
    view = Utils.findRequiredView(source, R.id.about_us_contact_call_button, "method 'openPhoneDialer'");
    callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openPhoneDialer();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the controller reachable for clearing its fields after this.target is
    // nulled.
    PairingFailViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, a show method that runs later would find no title or subtitle view.
    target.title = null;
    target.subtitle = null;

    // Each listener is removed before its view reference is dropped.
    laterButtonView.setOnClickListener(null);
    laterButtonView = null;
    tryAgainButtonView.setOnClickListener(null);
    tryAgainButtonView = null;
    callButtonView.setOnClickListener(null);
    callButtonView = null;

    // Parent bindings are released last.
    super.unbind();
  }
}
