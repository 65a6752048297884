/*
 * Robolectric tests that drive the login screen through the StartSupport helpers. Each test sets
 * up a paired gateway and a stored gateway entry, then reaches LoginViewController either by
 * launching the app or by opening the screen directly. It then acts on views by id and waits with
 * await for a dialog, a snackbar, a stored value or the next started activity. Storage and the
 * RepositoryPand singleton keep their state for the whole of a test, so a test that loops over
 * cases calls freshInstall again at the start of each pass.
 */
package com.bosch.tt.pandroid.presentation.login;

import static com.bosch.tt.pandroid.presentation.StartSupport.GATEWAY_ID;
import static com.bosch.tt.pandroid.presentation.StartSupport.app;
import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static com.bosch.tt.pandroid.presentation.StartSupport.click;
import static com.bosch.tt.pandroid.presentation.StartSupport.dialogShows;
import static com.bosch.tt.pandroid.presentation.StartSupport.error;
import static com.bosch.tt.pandroid.presentation.StartSupport.follow;
import static com.bosch.tt.pandroid.presentation.StartSupport.gatewayHolds;
import static com.bosch.tt.pandroid.presentation.StartSupport.launch;
import static com.bosch.tt.pandroid.presentation.StartSupport.nextStarted;
import static com.bosch.tt.pandroid.presentation.StartSupport.onWifi;
import static com.bosch.tt.pandroid.presentation.StartSupport.open;
import static com.bosch.tt.pandroid.presentation.StartSupport.pairedGateway;
import static com.bosch.tt.pandroid.presentation.StartSupport.press;
import static com.bosch.tt.pandroid.presentation.StartSupport.shows;
import static com.bosch.tt.pandroid.presentation.StartSupport.storeGateway;
import static com.bosch.tt.pandroid.presentation.StartSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.StartSupport;
import com.bosch.tt.pandroid.presentation.home.HomeViewController;
import com.bosch.tt.pandroid.presentation.login.credentials.CredentialsViewController;
import com.bosch.tt.pandroid.presentation.login.password.PersonalPasswordRepeatFragment;
import com.bosch.tt.pandroid.presentation.login.password.PersonalPasswordViewController;
import com.bosch.tt.pandroid.presentation.productupdate.ProductUpdateViewController;
import com.bosch.tt.pandroid.presentation.system.SystemViewController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Login to a stored gateway, its errors, remember-me, adding a gateway and resetting the gateway definitions.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs before every test, so each test starts from the state that freshInstall sets up rather
     * than from what an earlier test left behind.
     */
    @Before
    public void setUp() {
        StartSupport.freshInstall();
    }

    /** The next start from the launcher, past the product update notice, rests on Login. */
    private static LoginViewController launchToLogin() {
        // The launcher start passes through the product update notice first. Login is followed
        // only after that notice's continue button is clicked.
        launch();
        click(follow(ProductUpdateViewController.class), R.id.continue_button);
        return follow(LoginViewController.class);
    }

    @Test
    public void typedPasswordEnablesLoginWhichReachesHome() {
        pairedGateway("1234");
        storeGateway("", false);
        LoginViewController login = launchToLogin();
        // With exactly one gateway stored, the spinner holds one entry and that entry is the
        // selected gateway.
        assertEquals(1, login.gatewaySelectionSpinner.getCount());
        assertEquals(GATEWAY_ID, login.selectedGateway.getGatewayName());
        // Login stays disabled until a password is typed.
        assertFalse(login.loginButton.isEnabled());
        // The password field refuses focus until it is touched. A single ACTION_DOWN event at
        // (0,0) is enough to make it focusable.
        assertFalse(login.inputPasswordEditText.isFocusable());
        login.inputPasswordEditText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(login.inputPasswordEditText.isFocusable());

        // The gateway was paired with "1234", so "wrong" enables the button but is refused with
        // the invalid-password dialog. The dialog is dismissed before the second attempt.
        type(login, R.id.login_userpassword, "wrong");
        assertTrue(login.loginButton.isEnabled());
        click(login, R.id.button_login);
        await(() -> dialogShows(app().getString(R.string.error_login_invalid_password)));
        ShadowDialog.getLatestDialog().dismiss();

        // The right password leads through System to Home. The password is stored under GATEWAY_ID
        // even though the entry was stored with an empty one.
        type(login, R.id.login_userpassword, "1234");
        click(login, R.id.button_login);
        follow(SystemViewController.class);
        follow(HomeViewController.class);
        assertEquals("1234", StartSupport.storage().getStoredGatewayList().get(GATEWAY_ID).getUserPassword());
    }

    @Test
    public void rememberedGatewayLogsInOnTheNextStart() {
        pairedGateway("1234");
        // The second argument true stores the gateway as remembered. Opening Login then shows the
        // switch on and starts System with no click.
        storeGateway("1234", true);
        LoginViewController login = open(LoginViewController.class);
        assertTrue(login.rememberMeSwitch.isChecked());
        nextStarted(SystemViewController.class);
    }

    @Test
    public void newlyPairedGatewayIsNotLoggedInByItselfOnTheNextStart() {
        // The gateway is paired with no personal password, and the new one, "abcd", is set through
        // the repeat fragment.
        pairedGateway("");
        Intent intent = new Intent(app(), PersonalPasswordViewController.class);
        // The extra key is the controller's simple name in upper case. The value false selects the
        // new-password form, which the cast to PersonalPasswordRepeatFragment relies on.
        intent.putExtra(PersonalPasswordViewController.class.getSimpleName().toUpperCase(), false);
        PersonalPasswordViewController password = open(PersonalPasswordViewController.class, intent);
        password.contentFragment.insertPasswordEditText.setText("abcd");
        ((PersonalPasswordRepeatFragment) password.contentFragment).repeatPasswordEditText.setText("abcd");
        click(password, R.id.personal_password_apply_button);
        await(() -> password.findViewById(R.id.pairing_success_layout).getVisibility() == View.VISIBLE);

        // After a newly set password, Login shows remember-me off and starts no activity by
        // itself.
        LoginViewController login = open(LoginViewController.class);
        assertFalse(login.rememberMeSwitch.isChecked());
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void newPasswordIsStillSetAfterTheScreenTurns() {
        pairedGateway("");
        Intent intent = new Intent(app(), PersonalPasswordViewController.class);
        intent.putExtra(PersonalPasswordViewController.class.getSimpleName().toUpperCase(), false);
        // recreate() after setup() imitates a screen rotation. contentFragment is read afterwards,
        // so the fields belong to the recreated activity's fragment.
        PersonalPasswordViewController password = Robolectric.buildActivity(PersonalPasswordViewController.class, intent)
                .setup().recreate().get();
        PersonalPasswordRepeatFragment fragment = (PersonalPasswordRepeatFragment) password.contentFragment;
        fragment.insertPasswordEditText.setText("abcd");
        fragment.repeatPasswordEditText.setText("abcd");
        click(password, R.id.personal_password_apply_button);
        await(() -> password.findViewById(R.id.pairing_success_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addGatewayOpensCredentialsAndDemoOpensSystem() {
        storeGateway("", false);
        LoginViewController login = open(LoginViewController.class);
        // Login stays usable after Add gateway has started Credentials, so the Demo button can be
        // tried on the same instance. Demo also switches the repository into demo mode.
        click(login, R.id.button_add_new_gateway);
        nextStarted(CredentialsViewController.class);
        click(login, R.id.button_demo);
        nextStarted(SystemViewController.class);
        assertTrue(RepositoryPand.getInst().isDemoMode());
    }

    @Test
    public void phoneOffTheGatewayNetworksIsToldTheGatewayDidNotAnswer() {
        pairedGateway("1234");
        storeGateway("1234", false);
        // The phone is on a network other than the gateway's, so login ends with the
        // timeout-or-invalid dialog rather than the invalid-password one.
        onWifi("Elsewhere");
        LoginViewController login = open(LoginViewController.class);
        type(login, R.id.login_userpassword, "1234");
        click(login, R.id.button_login);
        await(() -> dialogShows(app().getString(R.string.error_login_timeout_or_invalid)));
    }

    @Test
    public void gatewayRefusalsShowTheirMessages() {
        // Each row pairs an HTTP status with its expected message: 500 gives the gateway-error
        // text and 404 gives the generic login error.
        int[][] refusals = {{500, R.string.error_login_gateway_responds_with_error}, {404, R.string.error_login}};
        for (int[] refusal : refusals) {
            // Each pass starts from a fresh install so that the first pass's stored gateway and
            // refusal do not carry into the second.
            StartSupport.freshInstall();
            storeGateway("", false);
            // The versionFirmware request is answered with the row's error status, so login fails
            // at that request whatever password is typed.
            StartSupport.gatewayRefusing("versionFirmware", error(refusal[0]), null);
            LoginViewController login = open(LoginViewController.class);
            type(login, R.id.login_userpassword, "wrong");
            click(login, R.id.button_login);
            await(() -> dialogShows(app().getString(refusal[1])));
            // After the refusal the login content is still shown. The dialog is dismissed so the
            // next pass waits on its own dialog.
            assertTrue(login.contentView.isShown());
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void gatewayWithAResetPasswordAsksForTheTypedOne() {
        // The gateway has no personal password, so typing "5678" brings up the reset warning.
        // Confirming it sends "5678" to /gateway/userpassword.
        pairedGateway("");
        storeGateway("", false);
        LoginViewController login = open(LoginViewController.class);
        type(login, R.id.login_userpassword, "5678");
        click(login, R.id.button_login);
        await(() -> dialogShows(app().getString(R.string.gateway_reset_warning_description)));

        press(DialogInterface.BUTTON_POSITIVE);
        await(() -> gatewayHolds("/gateway/userpassword").contains("5678"));
    }

    @Test
    public void resetOfTheGatewayDefinitionsIsSentOnlyWhenConfirmed() {
        pairedGateway("1234");
        // The repository's provider is configured from the entry that storeGateway returns, before
        // Login opens.
        RepositoryPand.getInst().configureProvider(storeGateway("1234", false));
        LoginViewController login = open(LoginViewController.class);
        // A long click on the reset button opens a confirmation dialog. The main looper is idled
        // so the dialog exists before a button is pressed.
        assertTrue(login.resetPasswordButton.performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Declining sends no resetUserPwd for GATEWAY_ID.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(gatewayHolds("/gateway/resetUserPwd").contains(GATEWAY_ID));

        assertTrue(login.resetPasswordButton.performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming shows the success snackbar, sends the reset and empties the login data's
        // password.
        press(DialogInterface.BUTTON_POSITIVE);
        String success = app().getString(R.string.snackbar_gateway_reset_success);
        await(() -> shows(login.getWindow().getDecorView(), success));
        assertTrue(gatewayHolds("/gateway/resetUserPwd").contains(GATEWAY_ID));
        assertEquals("", RepositoryPand.getInst().getLoginData().getUserPassword());
        // The gateway's password is cleared: it answers requests made with none.
        assertTrue(gatewayHolds("/gateway/userpassword").contains("\"200\""));
    }

    @Test
    public void refusedResetOfTheGatewayDefinitionsShowsTheError() {
        storeGateway("", false);
        // A 423 answer to resetUserPwd must show the not-in-reset-mode error and leave the loading
        // view hidden.
        StartSupport.gatewayRefusing("resetUserPwd", error(423), null);
        LoginViewController login = open(LoginViewController.class);
        login.resetPasswordButton.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        press(DialogInterface.BUTTON_POSITIVE);
        await(() -> dialogShows(app().getString(R.string.error_set_reset_not_in_reset_mode)));
        assertFalse(login.loadingView.isShown());
    }
}
