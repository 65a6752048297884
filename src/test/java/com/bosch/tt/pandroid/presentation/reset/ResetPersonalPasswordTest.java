/*
 * Robolectric tests drive the reset-password screen of a stored gateway from its first screen to
 * its submit. secondScreen stores the gateway and opens the controller, presses next, and advances
 * the paused main looper past the wait. It then types both passwords and submits, and each test
 * checks what follows: a changed password and the login screen, field errors, or a refusal dialog
 * and its retry. State lives in StartSupport, which setUp resets with freshInstall before each
 * test. The refusal test resets it again itself, because it runs three cases in one method.
 */
package com.bosch.tt.pandroid.presentation.reset;

import static com.bosch.tt.pandroid.presentation.StartSupport.GATEWAY_ID;
import static com.bosch.tt.pandroid.presentation.StartSupport.app;
import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static com.bosch.tt.pandroid.presentation.StartSupport.click;
import static com.bosch.tt.pandroid.presentation.StartSupport.dialogShows;
import static com.bosch.tt.pandroid.presentation.StartSupport.error;
import static com.bosch.tt.pandroid.presentation.StartSupport.nextStarted;
import static com.bosch.tt.pandroid.presentation.StartSupport.onWifi;
import static com.bosch.tt.pandroid.presentation.StartSupport.open;
import static com.bosch.tt.pandroid.presentation.StartSupport.storeGateway;
import static com.bosch.tt.pandroid.presentation.StartSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.StartSupport;
import com.bosch.tt.pandroid.presentation.login.LoginViewController;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Resetting the personal password of a gateway put into reset mode.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPersonalPasswordTest {

    @Before
    public void setUp() {
        StartSupport.freshInstall();
    }

    /** The reset screen of the stored gateway, past its 35 s wait, with the two passwords typed. */
    private static ResetPersonalPasswordViewController secondScreen(String first, String second) {
        // The provider built by storeGateway is configured before the screen opens, so every
        // request the screen makes goes to that gateway.
        RepositoryPand.getInst().configureProvider(storeGateway("1234", false));
        ResetPersonalPasswordViewController reset = open(ResetPersonalPasswordViewController.class);
        assertEquals(View.VISIBLE, reset.layoutScreen1.getVisibility());
        click(reset, R.id.reset_password_next_button);
        // The main looper clock is moved 36 seconds, one past the 35 s wait, so the timed switch
        // to the second screen has fired by the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(36));
        assertEquals(View.VISIBLE, reset.layoutScreen2.getVisibility());
        type(reset, R.id.register_password_password_one_edit_text, first);
        type(reset, R.id.register_password_password_two_edit_text, second);
        click(reset, R.id.reset_password_now_button);
        return reset;
    }

    @Test
    public void newPasswordIsSetOnTheGatewayAndLoginFollows() {
        // The gateway starts with the password "forgotten", so finding "5678" later in storage and
        // on the gateway proves the reset replaced it.
        StartSupport.pairedGateway("forgotten");
        secondScreen("5678", "5678");
        nextStarted(LoginViewController.class);
        assertEquals("5678", StartSupport.storage().getStoredGatewayList().get(GATEWAY_ID).getUserPassword());
        // The gateway's own copy is checked as well as the app's stored gateway list, since the
        // password must reach both.
        assertTrue(StartSupport.gatewayHolds("/gateway/userpassword").contains("5678"));
    }

    @Test
    public void bothFieldsAreChecked() {
        // "567" has 3 characters, one below the minimum of 4, so the first field gets the
        // minimum-length error and nothing is sent.
        ResetPersonalPasswordViewController reset = secondScreen("567", "567");
        assertEquals(app().getString(R.string.register_field_min_length, 4),
                String.valueOf(reset.textInputLayoutPasswordFirst.getError()));
        type(reset, R.id.register_password_password_two_edit_text, "5679");
        type(reset, R.id.register_password_password_one_edit_text, "5678");
        click(reset, R.id.reset_password_now_button);
        // With "5678" and "5679" both fields pass the length rule, so the error now comes from the
        // mismatch and shows on the second field.
        assertEquals(app().getString(R.string.register_field_password_mismatch),
                String.valueOf(reset.textInputLayoutPasswordSecond.getError()));
        // No activity has been started, which shows that neither invalid entry got past
        // validation.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    /** The refusal's message shows, and again after its retry, on the second screen. */
    private static void refusedAndRetried(int message) {
        // The second await needs a dialog object other than the one dismissed, so it passes only
        // once the retry has failed again and shown the message anew.
        ResetPersonalPasswordViewController reset = secondScreen("5678", "5678");
        await(() -> dialogShows(app().getString(message)));
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ShadowDialog.getLatestDialog() != refused && dialogShows(app().getString(message)));
        assertEquals(View.VISIBLE, reset.layoutScreen2.getVisibility());
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void gatewayRefusalsShowTheirMessageAndRetry() {
        StartSupport.pairedGateway("1234");
        // The gateway refuses the resetUserPwd request with a 503, which the screen reports with
        // the plain retry message.
        StartSupport.gatewayRefusing("resetUserPwd", error(503), null);
        refusedAndRetried(R.string.reset_retry_personal_password_description);

        // freshInstall clears the previous case's gateway and refusal before the next case sets up
        // its own.
        StartSupport.freshInstall();
        // With no resource named in the refusal, the screen is expected to show the message for
        // being outside the gateway's network.
        StartSupport.gatewayRefusing(null, error(503), null);
        refusedAndRetried(R.string.reset_retry_personal_password_description_not_in_gateway_network);

        StartSupport.freshInstall();
        // On a Wi-Fi network that is not the gateway's, the expected message is that the gateway
        // cannot be reached.
        onWifi("Elsewhere");
        refusedAndRetried(R.string.reset_password_error_gateway_not_reachable_description);
    }
}
