/*
 * Binds the view with id webview_generic_view into the controller's genericWebView field after the
 * parent binding has run; unbind clears that field before delegating to the parent.
 */
package com.bosch.tt.pandroid.presentation;

import android.view.View;
import android.webkit.WebView;

import com.bosch.tt.pandroid.R;

import butterknife.internal.Utils;

public class GenericWebViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
  public GenericWebViewController target;

  public GenericWebViewController_ViewBinding(GenericWebViewController target) {
    // Uses the window's decor view as the root in which the view is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public GenericWebViewController_ViewBinding(GenericWebViewController target, View source) {
    super(target, source);

    this.target = target;

    target.genericWebView = Utils.findRequiredViewAsType(source, R.id.webview_generic_view, "field 'genericWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    GenericWebViewController target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genericWebView = null;

    super.unbind();
  }
}
