/*
 * The tests cover changing the personal password against the demo gateway. open logs in and builds
 * the screen. submit fills both fields and calls the click handler directly, and error reads the
 * first field's error as a string, or null when there is none. A valid password is expected to
 * reach the gateway and the stored login data and to lead to login. Short or mismatched passwords
 * are expected to show errors and send nothing. A gateway without the password resource is
 * expected to produce a snackbar error.
 */
package com.bosch.tt.pandroid.presentation.userpassword;

import static com.bosch.tt.pandroid.presentation.home.DemoGateway.value;
import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.bosch.tt.comprovider.ComProvider;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.home.DemoGateway;
import com.bosch.tt.pandroid.presentation.login.LoginViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Changing the personal password: the field rules, and a valid password reaching the gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeUserPasswordViewControllerTest {

    static ChangeUserPasswordViewController open() {
        DemoGateway.login();
        return Robolectric.buildActivity(ChangeUserPasswordViewController.class).setup().get();
    }

    static void submit(ChangeUserPasswordViewController screen, String first, String second) {
        screen.editTextRegisterPasswordFirst.setText(first);
        screen.editTextRegisterPasswordSecond.setText(second);
        // Calling the handler directly skips any button state and runs the same validation and
        // send as a click.
        screen.onChangeUserPasswordClicked();
    }

    static String error(ChangeUserPasswordViewController screen) {
        CharSequence error = screen.textInputLayoutPasswordFirst.getError();
        // The error is turned into a String so it can be compared with a resource string, and a
        // missing error gives null.
        return error == null ? null : error.toString();
    }

    @Test
    public void validPasswordIsSentStoredAndReturnsToLogin() {
        ChangeUserPasswordViewController screen = open();
        // The provider is taken before submitting, so the value read later is the one this
        // screen's request wrote to.
        ComProvider demo = RepositoryPand.getInst().getRequestServicePand().getProvider();

        submit(screen, "secret1", "secret1");

        // The save completes asynchronously, so the test waits until the screen is finishing
        // before it checks the results.
        await(screen::isFinishing);
        assertEquals("secret1", value(demo, "/gateway/userpassword"));
        assertEquals("secret1", RepositoryPand.getInst().getLoginData().getUserPassword());
        assertEquals(LoginViewController.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Fewer than 4 characters, then a mismatch, each gets its message and sends nothing. */
    @Test
    public void shortOrMismatchedPasswordsAreRefused() {
        ChangeUserPasswordViewController screen = open();
        // The password held before is kept so the end of the test can show that neither refused
        // submit changed it.
        String before = value("/gateway/userpassword");

        submit(screen, "abc", "abc");
        // "abc" has 3 characters, below the minimum of 4.
        assertEquals(screen.getString(R.string.register_field_min_length, 4), error(screen));

        submit(screen, "abcd", "abce");
        assertEquals(screen.getString(R.string.register_field_password_mismatch), error(screen));
        // A mismatch sets the same message on both fields, not only on the first.
        assertEquals(screen.getString(R.string.register_field_password_mismatch),
                screen.textInputLayoutPasswordSecond.getError().toString());

        assertEquals(before, value("/gateway/userpassword"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** A gateway that refuses the password: the error is shown and the screen stays. */
    @Test
    public void gatewayErrorIsShown() throws Exception {
        // The password resource is removed from the dump before logging in, so setting the
        // password fails at the gateway.
        DemoGateway.loginWith(dump -> dump.remove("/gateway/userpassword"));
        ChangeUserPasswordViewController screen = Robolectric.buildActivity(ChangeUserPasswordViewController.class).setup().get();

        submit(screen, "secret1", "secret1");

        await(() -> screen.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(screen.getString(R.string.error_set_password),
                ((TextView) screen.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The loading overlay is gone again after the failure, so the user can retry.
        assertEquals(View.GONE, screen.layoutLoading.getVisibility());
    }
}
