/*
 * Butter Knife binding that connects the open-Wi-Fi-settings and later buttons of the
 * network-unavailable layout to the controller's click methods. unbind removes the listeners
 * again. The one-argument constructor binds against the activity window's decor view, and the
 * superclass constructor runs before these bindings.
 */
package com.bosch.tt.pandroid.presentation.login.networkunavailable;

import android.view.View;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NetworkUnavailableViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
  public NetworkUnavailableViewController target;

  public View openWifiSettingsView;

  public View laterButtonView;

  public NetworkUnavailableViewController_ViewBinding(NetworkUnavailableViewController target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetworkUnavailableViewController_ViewBinding(final NetworkUnavailableViewController target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.network_unavailable_open_wifi_settings, "method 'onOpenWifiSettingsClicked'");
    openWifiSettingsView = view;
    // The debouncing listener ignores a further click until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOpenWifiSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.network_unavailable_failed_later_button, "method 'onLaterButtonClicked'");
    laterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLaterButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the listeners drops the click closures, which hold the controller.
    openWifiSettingsView.setOnClickListener(null);
    openWifiSettingsView = null;
    laterButtonView.setOnClickListener(null);
    laterButtonView = null;

    // Parent bindings are released last, after this class's own.
    super.unbind();
  }
}
