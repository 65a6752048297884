/*
 * Binding for the welcome activity that finds the layout and two buttons in a root view, stores
 * them on the target, and installs debouncing click listeners calling openRegisterMode and
 * openDemoMode. unbind reverses this exactly once: it clears the target's fields and both
 * listeners, and a second call throws IllegalStateException.
 */
package com.bosch.tt.pandroid.presentation.welcome;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.bosch.tt.pandroid.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WelcomeViewController_ViewBinding implements Unbinder {
  public WelcomeViewController target;

  public View registerButtonView;

  public View demoButtonView;

  public WelcomeViewController_ViewBinding(WelcomeViewController target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeViewController_ViewBinding(final WelcomeViewController target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent, and the quoted text names the field or
    // method in that error.
    target.welcomeLayout = Utils.findRequiredViewAsType(source, R.id.welcome_layout, "field 'welcomeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.welcome_register_button, "field 'registerButton' and method 'openRegisterMode'");
    target.registerButton = Utils.castView(view, R.id.welcome_register_button, "field 'registerButton'", RelativeLayout.class);
    registerButtonView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not trigger
    // registration twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openRegisterMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_demo_button, "method 'openDemoMode'");
    demoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openDemoMode();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest marks the binding as released, which makes a repeated unbind
    // fail at the null check.
    this.target = null;

    target.welcomeLayout = null;
    target.registerButton = null;

    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    demoButtonView.setOnClickListener(null);
    demoButtonView = null;
  }
}
