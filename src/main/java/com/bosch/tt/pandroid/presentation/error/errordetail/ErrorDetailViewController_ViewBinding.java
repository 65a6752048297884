/*
 * Binds ErrorDetailViewController's two text views and connects the toolbar's first right button
 * to openPhoneDialer; unbind undoes both.
 */
package com.bosch.tt.pandroid.presentation.error.errordetail;

import android.view.View;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;
import com.bosch.tt.pandroid.presentation.view.BoschTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ErrorDetailViewController_ViewBinding
    extends CustomToolbarViewController_ViewBinding {
    public ErrorDetailViewController target;

    /**
     * Kept only so that unbind can remove the click listener, because the activity has no field
     * for this button.
     */
    public View phoneDialerButton;

    public ErrorDetailViewController_ViewBinding(ErrorDetailViewController target) {
        this(target, target.getWindow().getDecorView());
    }

    public ErrorDetailViewController_ViewBinding(ErrorDetailViewController target, View source) {
        super(target, source);

        this.target = target;

        target.errorDetailDescription = Utils.findRequiredViewAsType(source, R.id.error_detail_description,
            "field 'errorDetailDescription'", BoschTextView.class);
        target.errorDetailTitle = Utils.findRequiredViewAsType(source, R.id.error_detail_title,
            "field 'errorDetailTitle'", BoschTextView.class);

        View view = Utils.findRequiredView(source, R.id.toolbar_right_button_1_view,
            "method 'openPhoneDialer'");
        phoneDialerButton = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a quick double tap opens the dialer once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openPhoneDialer();
            }
        });
    }

    @Override
    public void unbind() {
        ErrorDetailViewController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.errorDetailDescription = null;
        target.errorDetailTitle = null;

        // Removing the listener drops its reference to the target activity, so the button can no
        // longer call into an activity that has been unbound.
        phoneDialerButton.setOnClickListener(null);
        phoneDialerButton = null;

        super.unbind();
    }
}
