/*
 * Connects the user-profile screen's views to its controller fields and click handlers, using
 * ButterKnife's internal helpers. The constructor finds both edit texts and both clear icons by
 * resource ID and fails with a message naming the field if a view is missing or of the wrong type.
 * It sets debounced click listeners that call the two clear methods and, for the toolbar's first
 * right button, completeClicked. The clicked views are kept so unbind can remove their listeners,
 * null the controller fields and then let the superclass unbind. Unbinding works once; a second
 * call throws.
 */
package com.bosch.tt.pandroid.presentation.userprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserProfileViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
    public UserProfileViewController target;

    public View equipmentClearView;

    public View nameClearView;

    public View completeView;

    public UserProfileViewController_ViewBinding(UserProfileViewController target) {
        // Without an explicit root, views are searched from the window's decor view, which covers
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public UserProfileViewController_ViewBinding(final UserProfileViewController target, View source) {
        // The superclass binding runs first; its unbind runs last, in reverse order.
        super(target, source);

        this.target = target;

        View view;
        target.userProfileEquipmentName =
                Utils.findRequiredViewAsType(source, R.id.user_profile_equipment_edit_text, "field 'userProfileEquipmentName'",
                        EditText.class);
        target.userProfileUserName =
                Utils.findRequiredViewAsType(source, R.id.user_profile_name_edit_text, "field 'userProfileUserName'", EditText.class);
        // Looked up as a plain View so the same reference can be cast into the ImageView field and
        // also receive the click listener.
        view = Utils.findRequiredView(source, R.id.user_profile_equipment_clear_view, "field 'userProfileEquipmentClear' and method "
                + "'clearEquipmentNameClicked'");
        target.userProfileEquipmentClear = Utils.castView(view, R.id.user_profile_equipment_clear_view,
                "field 'userProfileEquipmentClear'", ImageView.class);
        // Kept here so unbind can still remove the listener after the controller field has been
        // nulled.
        equipmentClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                target.clearEquipmentNameClicked();
              }
            });
        view = Utils.findRequiredView(source, R.id.user_profile_name_clear_view, "field 'userProfileNameClear' and method 'clearUserNameClicked'");
        target.userProfileNameClear =
                Utils.castView(view, R.id.user_profile_name_clear_view, "field 'userProfileNameClear'", ImageView.class);
        nameClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                target.clearUserNameClicked();
              }
            });
        // Only a click handler is bound here; no controller field holds this view.
        view = Utils.findRequiredView(source, R.id.toolbar_right_button_1_view, "method 'completeClicked'");
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                target.completeClicked();
              }
            });
    }

    @Override
    public void unbind() {
        UserProfileViewController target = this.target;
        // target is nulled on the first call, which makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userProfileEquipmentName = null;
        target.userProfileUserName = null;
        target.userProfileEquipmentClear = null;
        target.userProfileNameClear = null;

        // The anonymous listeners capture the controller, so removing them stops these views from
        // holding a reference to it.
        equipmentClearView.setOnClickListener(null);
        equipmentClearView = null;
        nameClearView.setOnClickListener(null);
        nameClearView = null;
        completeView.setOnClickListener(null);
        completeView = null;

        // Superclass unbinding comes last, the reverse of the construction order.
        super.unbind();
    }
}
