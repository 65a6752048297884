/*
 * Connects a LoginViewController to its layout in the ButterKnife style. The constructor looks up
 * each view by resource ID, assigns it to the controller's public field, and attaches click and
 * long-click listeners that forward to the controller's handler methods. The four clickable views
 * are also kept here, so that unbind can remove their listeners and clear every field it assigned.
 * Construction needs the layout already inflated, and unbind can run only once.
 */
package com.bosch.tt.pandroid.presentation.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
    /**
     * Set to null by unbind, which then serves as the marker that bindings were already cleared.
     */
    public LoginViewController target;

    /**
     * These view references are kept only so unbind can remove the listeners attached to them.
     */
    public View demoButtonView;

    public View addNewGatewayView;

    public View loginButtonView;

    public View resetPasswordView;

    /**
     * The window's decor view is the search root, so every view in the activity's layout can be
     * found.
     */
    public LoginViewController_ViewBinding(LoginViewController target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // The target is copied to a local because the field is nulled before the target's fields
        // are cleared.
        LoginViewController target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.demoButton = null;
        target.addNewGatewayButton = null;
        target.loginButton = null;
        target.resetPasswordButton = null;
        target.rememberMeSwitch = null;
        target.gatewaySelectionSpinner = null;
        target.inputPasswordEditText = null;
        target.dynamicMessageError = null;
        target.contentView = null;
        target.autoLoginLayout = null;
        target.loadingView = null;
        // Removing the listeners drops the anonymous classes that hold a reference to the old
        // controller.
        this.demoButtonView.setOnClickListener(null);
        this.demoButtonView = null;
        this.addNewGatewayView.setOnClickListener(null);
        this.addNewGatewayView = null;
        this.loginButtonView.setOnClickListener(null);
        this.loginButtonView = null;
        this.resetPasswordView.setOnClickListener(null);
        this.resetPasswordView.setOnLongClickListener(null);
        this.resetPasswordView = null;
        // The parent's bindings are released last, after this class's own.
        super.unbind();
    }

    public LoginViewController_ViewBinding(final LoginViewController target, View source) {
        // The parent binds the toolbar views first, from the same source view.
        super(target, source);
        this.target = target;
        // findRequiredView throws if the ID is missing from the layout. The description string
        // only feeds that error message.
        View view = Utils.findRequiredView(source, R.id.button_demo, "field 'demoButton' and method 'onDemoLoginClicked'");
        target.demoButton = Utils.castView(view, R.id.button_demo, "field 'demoButton'", RelativeLayout.class);
        this.demoButtonView = view;
        // The debouncing listener filters rapid repeated taps, so a double tap does not start two
        // demo logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onDemoLoginClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_add_new_gateway, "field 'addNewGatewayButton' and method 'onAddNewGatewayClicked'");
        target.addNewGatewayButton = Utils.castView(view, R.id.button_add_new_gateway, "field 'addNewGatewayButton'", RelativeLayout.class);
        this.addNewGatewayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAddNewGatewayClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_login, "field 'loginButton' and method 'onLoginClicked'");
        target.loginButton = Utils.castView(view, R.id.button_login, "field 'loginButton'", RelativeLayout.class);
        this.loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onLoginClicked();
            }
        });
        // This view gets both a tap and a long-press listener. The long-press result is passed
        // back to Android, so a true return stops the tap handler from also firing.
        view = Utils.findRequiredView(source, R.id.button_reset_password, "field 'resetPasswordButton', method 'onResetClicked', and method 'onResetLongClick'");
        target.resetPasswordButton = Utils.castView(view, R.id.button_reset_password, "field 'resetPasswordButton'", BoschTextView.class);
        this.resetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onResetClicked();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View clicked) {
                return target.onResetLongClick();
            }
        });
        // The remaining views have no listeners. findRequiredViewAsType both finds each view and
        // checks its class.
        target.rememberMeSwitch = Utils.findRequiredViewAsType(source, R.id.login_switch_remember_me, "field 'rememberMeSwitch'", SwitchCompat.class);
        target.gatewaySelectionSpinner = Utils.findRequiredViewAsType(source, R.id.login_gateway_selection_spinner, "field 'gatewaySelectionSpinner'", Spinner.class);
        target.inputPasswordEditText = Utils.findRequiredViewAsType(source, R.id.login_userpassword, "field 'inputPasswordEditText'", EditText.class);
        target.dynamicMessageError = Utils.findRequiredViewAsType(source, R.id.edit_text_error_message, "field 'dynamicMessageError'", BoschTextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", RelativeLayout.class);
        target.autoLoginLayout = Utils.findRequiredViewAsType(source, R.id.auto_login_layout, "field 'autoLoginLayout'", RelativeLayout.class);
        // loadingView is bound as a plain View with no cast, because only its visibility is
        // changed.
        target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    }
}
