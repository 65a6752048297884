/*
 * Tests the credentials screen that starts pairing with a gateway. The credentials either come
 * from manual entry or from a QR code returned by the scanner screen. Each test starts from a
 * fresh install and a newly opened credentials screen. Valid input must store the gateway id and
 * MAC in the repository's login data and start gateway detection. Invalid input must show the
 * matching field error or dialog and start nothing.
 */
package com.bosch.tt.pandroid.presentation.login;

import static com.bosch.tt.pandroid.presentation.StartSupport.GATEWAY_ID;
import static com.bosch.tt.pandroid.presentation.StartSupport.GATEWAY_MAC;
import static com.bosch.tt.pandroid.presentation.StartSupport.GATEWAY_PASSWORD;
import static com.bosch.tt.pandroid.presentation.StartSupport.app;
import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static com.bosch.tt.pandroid.presentation.StartSupport.click;
import static com.bosch.tt.pandroid.presentation.StartSupport.dialogShows;
import static com.bosch.tt.pandroid.presentation.StartSupport.nextStarted;
import static com.bosch.tt.pandroid.presentation.StartSupport.open;
import static com.bosch.tt.pandroid.presentation.StartSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.StartSupport;
import com.bosch.tt.pandroid.presentation.login.credentials.CredentialsViewController;
import com.bosch.tt.pandroid.presentation.login.credentials.ScannerViewController;
import com.bosch.tt.pandroid.presentation.login.gatewaydetection.GatewayDetectionViewController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ScanResult;

/**
 * The gateway's credentials, typed in or read from its QR code, start the pairing.
 */
@RunWith(RobolectricTestRunner.class)
public class CredentialsTest {

    /**
     * Set again in setUp for each test, so no field or layout state carries over between tests.
     */
    private CredentialsViewController credentials;

    @Before
    public void setUp() {
        StartSupport.freshInstall();
        credentials = open(CredentialsViewController.class);
    }

    /**
     * Fills all three manual fields, then presses Next, which triggers validation.
     */
    private void enter(String id, String password, String mac) {
        type(credentials, R.id.credentials_manual_gateway_uuid_input, id);
        type(credentials, R.id.credentials_manual_gateway_password_input, password);
        type(credentials, R.id.credentials_manual_gateway_mac_input, mac);
        click(credentials, R.id.credentials_next_step_button);
    }

    /** The QR code read on the scanner screen, handed back to Credentials as the phone does. */
    private void scan(String code) {
        // Camera permission is granted first so that the scan button opens the scanner screen.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        click(credentials, R.id.qrcode_scan_button);
        Intent started = nextStarted(ScannerViewController.class);
        ScannerViewController scanner = open(ScannerViewController.class, started);
        // handleResult stands in for a camera read; the scanner must finish with RESULT_OK, and
        // its result is then handed to Credentials by hand.
        scanner.handleResult(new ScanResult(code, "QR_CODE"));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(credentials).receiveResult(started, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
    }

    @Test
    public void typedCredentialsGoOnToGatewayDetection() {
        // The manual form is hidden until this link is clicked.
        click(credentials, R.id.qrcode_scan_goto_manual);
        assertEquals(View.VISIBLE, credentials.manualLayout.getVisibility());
        enter(GATEWAY_ID, GATEWAY_PASSWORD, GATEWAY_MAC);
        nextStarted(GatewayDetectionViewController.class);
        // Only after Next are the typed id and MAC in the repository's login data.
        assertEquals(GATEWAY_ID, RepositoryPand.getInst().getLoginData().getGatewayID());
        assertEquals(GATEWAY_MAC, RepositoryPand.getInst().getLoginData().getMacAddress());
    }

    @Test
    public void scannedCodeShowsTheGatewayThenGoesOnToGatewayDetection() {
        // A valid code is the id, the password and a MAC joined together.
        scan(GATEWAY_ID + GATEWAY_PASSWORD + "00:1A:2B:3C:4D:5E");
        assertEquals(View.VISIBLE, credentials.qrCodeSuccessLayout.getVisibility());
        assertTrue(credentials.qrCodeSuccessText.getText().toString().contains(GATEWAY_ID));
        // A successful scan only shows the gateway; nothing starts until the left button is
        // pressed.
        assertNull(shadowOf(app()).peekNextStartedActivity());

        click(credentials, R.id.login_success_left_button);
        nextStarted(GatewayDetectionViewController.class);
        assertEquals(GATEWAY_ID, RepositoryPand.getInst().getLoginData().getGatewayID());
    }

    @Test
    public void unreadableCodeIsRefused() {
        scan("not a gateway code");
        // The error dialog appears asynchronously, so the test waits for its text.
        await(() -> dialogShows(app().getString(R.string.error_invalid_qrcode_scan)));
        assertEquals(View.VISIBLE, credentials.qrCodeLayout.getVisibility());
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void eachFieldIsCheckedWithItsMessage() {
        click(credentials, R.id.qrcode_scan_goto_manual);
        // With every field empty, each one shows the required message.
        enter("", "", "");
        String required = app().getString(R.string.register_field_required);
        assertEquals(required, String.valueOf(credentials.gatewayIdTextInputLayout.getError()));
        assertEquals(required, String.valueOf(credentials.gatewayPasswordTextInputLayout.getError()));
        assertEquals(required, String.valueOf(credentials.gatewayMacInputLayout.getError()));

        // Each call below makes exactly one field invalid and keeps the others valid, so only that
        // field's message is checked.
        enter("12345678A", GATEWAY_PASSWORD, GATEWAY_MAC);
        assertEquals(app().getString(R.string.credentials_invalid_login_id),
                String.valueOf(credentials.gatewayIdTextInputLayout.getError()));
        enter(GATEWAY_ID, "AbCd-1234-EfGh-567", GATEWAY_MAC);
        assertEquals(app().getString(R.string.credentials_invalid_gateway_secret_address),
                String.valueOf(credentials.gatewayPasswordTextInputLayout.getError()));
        enter(GATEWAY_ID, GATEWAY_PASSWORD, "00-1A-2B-3C-4D-5G");
        assertEquals(app().getString(R.string.credentials_invalid_mac_address),
                String.valueOf(credentials.gatewayMacInputLayout.getError()));
        // None of the invalid attempts may start another screen.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }
}
