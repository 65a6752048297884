/*
 * Binds the hotspot screen's views. The constructor looks up the restart and connecting layouts
 * into the target's fields. It also sets a debouncing click listener on the next button that calls
 * target.onRestartNextButtonClicked. unbind reverses all of this. The one-argument constructor
 * binds against the activity's decor view. Lookups are required, so a missing id fails at bind
 * time.
 */
package com.bosch.tt.pandroid.presentation.login.autohotspotconnection;

import android.view.View;
import android.widget.RelativeLayout;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AutoHotspotConnectionViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
  public AutoHotspotConnectionViewController target;

  public View restartNextView;

  public AutoHotspotConnectionViewController_ViewBinding(
      AutoHotspotConnectionViewController target) {
    this(target, target.getWindow().getDecorView());
  }

  public AutoHotspotConnectionViewController_ViewBinding(AutoHotspotConnectionViewController target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.restartLayout = Utils.findRequiredViewAsType(source, R.id.hotspot_connection_restart_layout, "field 'restartLayout'", RelativeLayout.class);
    target.connectingLayout = Utils.findRequiredViewAsType(source, R.id.hotspot_connection_connecting_layout, "field 'connectingLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hotspot_restart_next, "method 'onRestartNextButtonClicked'");
    restartNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRestartNextButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AutoHotspotConnectionViewController target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restartLayout = null;
    target.connectingLayout = null;

    // The anonymous listener captures the target activity, so removing it drops that reference
    // from the button.
    restartNextView.setOnClickListener(null);
    restartNextView = null;

    super.unbind();
  }
}
