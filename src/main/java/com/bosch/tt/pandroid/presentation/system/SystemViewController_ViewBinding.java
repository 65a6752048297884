/*
 * Butter Knife binding that fills SystemViewController.loadingView from the layout and clears it
 * again. The one-argument constructor searches the activity's window decor view. findRequiredView
 * fails if the id is missing, and unbind throws if called a second time.
 */
package com.bosch.tt.pandroid.presentation.system;

import android.view.View;

import butterknife.Unbinder;

import com.bosch.tt.pandroid.R;

import butterknife.internal.Utils;

public class SystemViewController_ViewBinding implements Unbinder {
  public SystemViewController target;

  public SystemViewController_ViewBinding(SystemViewController target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemViewController_ViewBinding(SystemViewController target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    SystemViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
  }
}
