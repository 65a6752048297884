/*
 * Connects the layout's logout button to onLogoutClicked on the screen. A debouncing listener
 * makes taps in quick succession trigger one call. unbind removes the listener and clears the held
 * references.
 */
package com.bosch.tt.pandroid.presentation.noopentherm;

import android.view.View;

import butterknife.Unbinder;

import com.bosch.tt.pandroid.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NoOpenThermViewController_ViewBinding implements Unbinder {
  public NoOpenThermViewController target;

  public View logoutButtonView;

  public NoOpenThermViewController_ViewBinding(NoOpenThermViewController target) {
    // Uses the window's decor view as the root in which the button is searched.
    this(target, target.getWindow().getDecorView());
  }

  public NoOpenThermViewController_ViewBinding(final NoOpenThermViewController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.no_network_logout, "method 'onLogoutClicked'");
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NoOpenThermViewController target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;
  }
}
