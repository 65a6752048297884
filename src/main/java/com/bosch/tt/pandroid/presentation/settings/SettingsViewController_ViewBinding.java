/*
 * Connects SettingsViewController's fields and click handler to views in its layout, building on
 * the toolbar binding of the superclass. The constructor looks up required views and wires a
 * debounced click on the edit view; unbind undoes this and then lets the superclass clear its own
 * bindings.
 */
package com.bosch.tt.pandroid.presentation.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
  public SettingsViewController target;

  public View editUserProfileView;

  public SettingsViewController_ViewBinding(SettingsViewController target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsViewController_ViewBinding(final SettingsViewController target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id throws, with the quoted field or method name in the
    // message.
    target.settingsMenuList = Utils.findRequiredViewAsType(source, R.id.settings_activity_option_list, "field 'settingsMenuList'", RecyclerView.class);
    target.userInfoLayout = Utils.findRequiredView(source, R.id.menu_user_info, "field 'userInfoLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.settings_user_info_edit_view, "method 'editUserProfileClicked'");
    editUserProfileView = view;
    // DebouncingOnClickListener collapses taps that arrive in quick succession before calling
    // editUserProfileClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.editUserProfileClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsViewController target = this.target;
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsMenuList = null;
    target.userInfoLayout = null;

    // Clearing the listener drops the inner class's reference to the activity.
    editUserProfileView.setOnClickListener(null);
    editUserProfileView = null;

    super.unbind();
  }
}
