/*
 * Extends the insert binding so that it also binds the repeat fields. The parent constructor binds
 * the shared views first; this constructor then binds the two repeat views and sets a second
 * listener on the apply button. unbind clears its own fields and listener first and then calls the
 * parent's unbind.
 */
package com.bosch.tt.pandroid.presentation.login.password;

import android.view.View;
import android.widget.EditText;

import com.bosch.tt.pandroid.R;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalPasswordRepeatFragment_ViewBinding extends PersonalPasswordInsertFragment_ViewBinding {
    public PersonalPasswordRepeatFragment repeatTarget;

    public View repeatApplyButtonView;

    public PersonalPasswordRepeatFragment_ViewBinding(final PersonalPasswordRepeatFragment target, View source) {
        super(target, source);

        // A separate, more specific reference, because the parent's target is typed as the insert
        // fragment; it also guards this unbind against a second call.
        this.repeatTarget = target;

        View view;
        target.repeatPasswordEditText = Utils.findRequiredViewAsType(source, R.id.personal_password_repeat_password_edittext, "field 'repeatPasswordEditText'", EditText.class);
        target.repeatPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.personal_password_repeat_password_input_layout, "field 'repeatPasswordTextInputLayout'", TextInputLayout.class);
        // This is the same button the parent already bound. setOnClickListener replaces the
        // parent's listener, so only this one fires, and it calls the same onApplyClicked.
        view = Utils.findRequiredView(source, R.id.personal_password_apply_button, "method 'onApplyClicked'");
        repeatApplyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onApplyClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PersonalPasswordRepeatFragment target = this.repeatTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.repeatTarget = null;

        target.repeatPasswordEditText = null;
        target.repeatPasswordTextInputLayout = null;

        repeatApplyButtonView.setOnClickListener(null);
        repeatApplyButtonView = null;

        // Runs last, so the parent clears the shared fields and clears the apply button's listener
        // a second time.
        super.unbind();
    }
}
