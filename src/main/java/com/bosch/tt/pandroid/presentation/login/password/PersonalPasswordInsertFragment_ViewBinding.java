/*
 * Binds the insert fragment's layout to its fields and click handlers. The constructor looks up
 * each required view in source, stores it on the target and attaches debouncing listeners that
 * call onResetClicked and onApplyClicked. unbind reverses this by clearing the target's view
 * fields and both listeners, and may run only once.
 */
package com.bosch.tt.pandroid.presentation.login.password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalPasswordInsertFragment_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind; null marks the bindings as cleared.
     */
    public PersonalPasswordInsertFragment target;

    /**
     * Both button views are kept so that unbind can remove their click listeners.
     */
    public View resetPasswordButtonView;
    public View applyButtonView;

    public PersonalPasswordInsertFragment_ViewBinding(final PersonalPasswordInsertFragment target, View source) {
        this.target = target;

        View view;
        target.personalPasswordTitle = Utils.findRequiredViewAsType(source, R.id.personal_password_title, "field 'personalPasswordTitle'", TextView.class);
        target.personalPasswordSubtitle = Utils.findRequiredViewAsType(source, R.id.personal_password_subtitle, "field 'personalPasswordSubtitle'", TextView.class);
        target.inserPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.personal_password_insert_password_input_layout, "field 'inserPasswordTextInputLayout'", TextInputLayout.class);
        target.insertPasswordEditText = Utils.findRequiredViewAsType(source, R.id.personal_password_insert_password_edittext, "field 'insertPasswordEditText'", EditText.class);
        // The description names both the field and the click method; the lookup fails with it if
        // the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.button_reset_password, "field 'resetPasswordButton' and method 'onResetClicked'");
        target.resetPasswordButton = Utils.castView(view, R.id.button_reset_password, "field 'resetPasswordButton'", BoschTextView.class);
        resetPasswordButtonView = view;
        // The debouncing listener ignores a click that follows another too quickly, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onResetClicked();
            }
        });

        // The apply button has no field on the fragment; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.personal_password_apply_button, "method 'onApplyClicked'");
        applyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onApplyClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PersonalPasswordInsertFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.personalPasswordTitle = null;
        target.personalPasswordSubtitle = null;
        target.inserPasswordTextInputLayout = null;
        target.insertPasswordEditText = null;
        target.resetPasswordButton = null;

        // Removing the listeners drops the views' references to the fragment through the anonymous
        // handlers.
        resetPasswordButtonView.setOnClickListener(null);
        resetPasswordButtonView = null;
        applyButtonView.setOnClickListener(null);
        applyButtonView = null;
    }
}
