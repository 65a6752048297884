/*
 * Robolectric tests of pairing a new gateway: credentials, gateway detection, the hotspot, Wi-Fi
 * selection, the personal password, and the failure and network-unavailable screens. setUp gives
 * each test a fresh install with privacy already accepted and the repository's provider set to the
 * gateway's id, password and MAC. The phone's Wi-Fi is controlled through the WifiManager and
 * LocationManager shadows together with onWifi and networkChanges. Next screens are checked with
 * follow or nextStarted. selectionOnHotspot keeps one Wi-Fi selection controller in a field, so
 * each call pauses the selection built by the call before it.
 */
package com.bosch.tt.pandroid.presentation.login;

import static com.bosch.tt.pandroid.presentation.StartSupport.GATEWAY_HOTSPOT;
import static com.bosch.tt.pandroid.presentation.StartSupport.GATEWAY_ID;
import static com.bosch.tt.pandroid.presentation.StartSupport.GATEWAY_MAC;
import static com.bosch.tt.pandroid.presentation.StartSupport.GATEWAY_PASSWORD;
import static com.bosch.tt.pandroid.presentation.StartSupport.HOME_NETWORK;
import static com.bosch.tt.pandroid.presentation.StartSupport.app;
import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static com.bosch.tt.pandroid.presentation.StartSupport.click;
import static com.bosch.tt.pandroid.presentation.StartSupport.dialogShows;
import static com.bosch.tt.pandroid.presentation.StartSupport.follow;
import static com.bosch.tt.pandroid.presentation.StartSupport.gatewayHolds;
import static com.bosch.tt.pandroid.presentation.StartSupport.networkChanges;
import static com.bosch.tt.pandroid.presentation.StartSupport.nextStarted;
import static com.bosch.tt.pandroid.presentation.StartSupport.onWifi;
import static com.bosch.tt.pandroid.presentation.StartSupport.open;
import static com.bosch.tt.pandroid.presentation.StartSupport.press;
import static com.bosch.tt.pandroid.presentation.StartSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.StartSupport;
import com.bosch.tt.pandroid.presentation.home.DemoGateway;
import com.bosch.tt.pandroid.presentation.home.HomeViewController;
import com.bosch.tt.pandroid.presentation.login.autohotspotconnection.AutoHotspotConnectionViewController;
import com.bosch.tt.pandroid.presentation.login.credentials.CredentialsViewController;
import com.bosch.tt.pandroid.presentation.login.gatewaydetection.GatewayDetectionViewController;
import com.bosch.tt.pandroid.presentation.login.networkunavailable.NetworkUnavailableViewController;
import com.bosch.tt.pandroid.presentation.login.pairingfail.PairingFailViewController;
import com.bosch.tt.pandroid.presentation.login.password.PersonalPasswordRepeatFragment;
import com.bosch.tt.pandroid.presentation.login.password.PersonalPasswordViewController;
import com.bosch.tt.pandroid.presentation.login.wifiselection.WifiSelectionViewController;
import com.bosch.tt.pandroid.presentation.productupdate.ProductUpdateViewController;
import com.bosch.tt.pandroid.presentation.reset.ResetPersonalPasswordViewController;
import com.bosch.tt.pandroid.presentation.system.SystemViewController;
import com.bosch.tt.pandroid.presentation.viewmodel.PairingErrorType;
import com.bosch.tt.pandroid.presentation.welcome.WelcomeViewController;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Pairing a new gateway, from gateway detection to its personal password, against the stand-in gateway and the
 * phone's Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {

    /**
     * Intent extra key for PersonalPasswordViewController. The tests show that false asks for a
     * new password with a repeat field, and true asks for the password already set on the gateway.
     */
    private static final String PERSONAL_PASSWORD_INSERT = PersonalPasswordViewController.class.getSimpleName().toUpperCase();

    @Before
    public void setUp() {
        StartSupport.freshInstall();
        StartSupport.storage().storePrivacyAcceptance(System.currentTimeMillis());
        // The provider is given GATEWAY_ID both as id and as name, along with the gateway password
        // and MAC.
        RepositoryPand.getInst().setComProviderWithEmptyPassword(GATEWAY_ID, GATEWAY_ID, GATEWAY_PASSWORD, GATEWAY_MAC);
    }

    /**
     * Builds one scan entry with WPA2 capabilities and a -50 dBm signal. Frequency decides the
     * band: 2412, 2437 and 2462 MHz are 2.4 GHz channels, while 5180 MHz is a 5 GHz channel, and
     * the selection tests show 5 GHz entries left out.
     */
    private static ScanResult accessPoint(String ssid, int frequency) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.frequency = frequency;
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        result.level = -50;
        return result;
    }

    /**
     * The reason is stored under the simple name of PairingErrorType, the same key that reason()
     * reads back.
     */
    private static Intent pairingFailedWith(PairingErrorType reason) {
        Intent intent = new Intent(app(), PairingFailViewController.class);
        intent.putExtra(PairingErrorType.class.getSimpleName(), reason);
        return intent;
    }

    /** The phone can join networks, with the location that Wi-Fi scans need. */
    private static void phoneMayJoinNetworks() {
        // Both location permissions are granted and GPS is enabled, which the Wi-Fi joining paths
        // in these tests need before they run.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void newUserPairsByCredentialsFromTheHomeNetworkAndReachesHome() {
        phoneMayJoinNetworks();
        // Scan results show the home network and the gateway's hotspot, while the phone itself
        // sits on the home network.
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(
                accessPoint(HOME_NETWORK, 2412), accessPoint(GATEWAY_HOTSPOT, 2437)));
        onWifi(HOME_NETWORK);
        StartSupport.launch();
        click(follow(ProductUpdateViewController.class), R.id.continue_button);
        click(follow(WelcomeViewController.class), R.id.welcome_register_button);
        CredentialsViewController credentials = follow(CredentialsViewController.class);
        // Switches from the QR code scan to manual entry of the id, password and MAC.
        click(credentials, R.id.qrcode_scan_goto_manual);
        type(credentials, R.id.credentials_manual_gateway_uuid_input, GATEWAY_ID);
        type(credentials, R.id.credentials_manual_gateway_password_input, GATEWAY_PASSWORD);
        type(credentials, R.id.credentials_manual_gateway_mac_input, GATEWAY_MAC);
        click(credentials, R.id.credentials_next_step_button);

        // The gateway is not on the home network yet, so the phone joins its hotspot.
        follow(GatewayDetectionViewController.class);
        AutoHotspotConnectionViewController hotspot = follow(AutoHotspotConnectionViewController.class);
        click(hotspot, R.id.hotspot_restart_next);
        WifiSelectionViewController selection = follow(WifiSelectionViewController.class);
        // Of the two scanned networks, only the home network is listed; the gateway's own hotspot
        // is left out.
        await(() -> selection.spinnerAdapter.getCount() == 1);
        type(selection, R.id.wifi_selection_set_password_edittext, "home-secret");
        click(selection, R.id.wifi_selection_set_password_apply_button);
        // Waits until the presenter reports that sending the home network has ended, before the
        // phone moves to the home network.
        await(() -> selection.presenter.pairingEnded);

        networkChanges(HOME_NETWORK);
        PersonalPasswordViewController password = follow(PersonalPasswordViewController.class);
        // The gateway holds the home network's SSID Base64-encoded without line breaks, which is
        // how the test checks that the right network was sent.
        assertTrue(gatewayHolds("/gateway/wifi/ap").contains(Base64.encodeToString(HOME_NETWORK.getBytes(), Base64.NO_WRAP)));
        PersonalPasswordRepeatFragment fragment = (PersonalPasswordRepeatFragment) password.contentFragment;
        fragment.insertPasswordEditText.setText("abcd");
        fragment.repeatPasswordEditText.setText("abcd");
        click(password, R.id.personal_password_apply_button);
        await(() -> password.findViewById(R.id.pairing_success_layout).getVisibility() == View.VISIBLE);
        // The new personal password is stored with the gateway entry once pairing succeeds.
        assertEquals("abcd", StartSupport.storage().getStoredGatewayList().get(GATEWAY_ID).getUserPassword());
        click(password, R.id.home_network_success_button);
        follow(SystemViewController.class);
        HomeViewController home = follow(HomeViewController.class);
        // Home is reached when the heating panel shows "60", read through DemoGateway.panelValue.
        await(() -> "60".equals(DemoGateway.panelValue(home, R.id.home_panel_view_heating)));
    }

    @Test
    public void detectionOnTheGatewayHotspotGoesToWifiSelection() {
        // On the gateway's hotspot, detection goes straight to Wi-Fi selection.
        onWifi(GATEWAY_HOTSPOT);
        open(GatewayDetectionViewController.class);
        nextStarted(WifiSelectionViewController.class);
    }

    @Test
    public void detectionOnTheGatewayHomeNetworkAsksForANewOrTheSetPassword() {
        // With no personal password on the gateway, detection asks for a new one (extra false).
        // Once gatewayTakes has the gateway set "1234", detection asks for the set one (extra
        // true).
        StartSupport.pairedGateway("");
        open(GatewayDetectionViewController.class);
        assertFalse(nextStarted(PersonalPasswordViewController.class).getBooleanExtra(PERSONAL_PASSWORD_INSERT, true));

        StartSupport.gatewayTakes(listener -> RepositoryPand.getInst().getRequestServicePand()
                .requestSetPersonalPassword("1234", listener));
        open(GatewayDetectionViewController.class);
        assertTrue(nextStarted(PersonalPasswordViewController.class).getBooleanExtra(PERSONAL_PASSWORD_INSERT, false));
    }

    @Test
    public void hotspotThatCannotBeJoinedLeadsToPairingFailed() {
        phoneMayJoinNetworks();
        // Adding a network fails, so joining the hotspot cannot work and Pairing Failed opens with
        // CONNECTION_TO_HOTSPOT_FAILED.
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setAddNetworkFailure();
        onWifi("HomeNetwork");
        AutoHotspotConnectionViewController hotspot = open(AutoHotspotConnectionViewController.class);
        // Activities started while opening the hotspot screen are cleared, so nextStarted sees
        // only the one started by the click.
        shadowOf(app()).clearNextStartedActivities();
        click(hotspot, R.id.hotspot_restart_next);
        Intent failed = nextStarted(PairingFailViewController.class);
        assertEquals(PairingErrorType.CONNECTION_TO_HOTSPOT_FAILED,
                failed.getSerializableExtra(PairingErrorType.class.getSimpleName()));
    }

    @Test
    public void wifiSelectionListsTheHomeNetworksAndChecksTheirPassword() {
        // Of HomeNetwork, the 5 GHz Office5G and the hotspot, only HomeNetwork is listed. After a
        // refresh with a second 2.4 GHz network, two are listed.
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(
                accessPoint("HomeNetwork", 2412), accessPoint("Office5G", 5180), accessPoint(GATEWAY_HOTSPOT, 2437)));
        onWifi(GATEWAY_HOTSPOT);
        WifiSelectionViewController selection = open(WifiSelectionViewController.class);
        await(() -> selection.spinnerAdapter.getCount() == 1);
        assertEquals("HomeNetwork", selection.spinnerAdapter.getItem(0));
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(
                accessPoint("HomeNetwork", 2412), accessPoint("Neighbour", 2462)));
        click(selection, R.id.refresh_wifi_layout);
        await(() -> selection.spinnerAdapter.getCount() == 2);

        // An empty password gives the empty-password error. The five-character "short" gives the
        // Wi-Fi password length error.
        click(selection, R.id.wifi_selection_set_password_apply_button);
        assertEquals(app().getString(R.string.personal_password_error_password_empty),
                String.valueOf(selection.setPasswordTextInputLayout.getError()));
        type(selection, R.id.wifi_selection_set_password_edittext, "short");
        click(selection, R.id.wifi_selection_set_password_apply_button);
        assertEquals(app().getString(R.string.wifi_selection_wifi_password_length_error),
                String.valueOf(selection.setPasswordTextInputLayout.getError()));
    }

    @Test
    public void wifiSelectionWithoutAUsableHomeNetworkStopsAskingAndShowsAnError() {
        // With only a 5 GHz network and the hotspot, nothing is listed and a dialog appears.
        shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(
                accessPoint("Office5G", 5180), accessPoint(GATEWAY_HOTSPOT, 2437)));
        onWifi(GATEWAY_HOTSPOT);
        WifiSelectionViewController selection = open(WifiSelectionViewController.class);
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(0, selection.spinnerAdapter.getCount());
    }

    /**
     * Holds the selection built by the latest selectionOnHotspot call. JUnit creates a new test
     * instance for each test, so it starts null in every test.
     */
    private ActivityController<WifiSelectionViewController> shownSelection;

    /**
     * Wi-Fi selection on the gateway's hotspot, in place of the one shown before, with the home network's password
     * sent when one is given.
     */
    private void selectionOnHotspot(String homePassword) {
        // The earlier selection is paused before the next one is built, so the earlier screen is
        // no longer the resumed one.
        if (shownSelection != null) {
            shownSelection.pause();
        }
        onWifi(GATEWAY_HOTSPOT);
        shownSelection = Robolectric.buildActivity(WifiSelectionViewController.class).setup();
        WifiSelectionViewController selection = shownSelection.get();
        // With a null password only the screen is built. Otherwise the password is sent and the
        // method waits for the presenter's pairingEnded.
        if (homePassword != null) {
            type(selection, R.id.wifi_selection_set_password_edittext, homePassword);
            click(selection, R.id.wifi_selection_set_password_apply_button);
            await(() -> selection.presenter.pairingEnded);
        }
    }

    private static Object reason(Intent pairingFailed) {
        return pairingFailed.getSerializableExtra(PairingErrorType.class.getSimpleName());
    }

    // Each test starts with a new stand-in gateway, which answers on its hotspot only until it is given a home network.

    @Test
    public void wifiSelectionThatLosesTheHotspotOrTheHomeNetworkFails() {
        // Leaving the hotspot before anything is sent shows the lost-connection dialog. Its
        // neutral button opens Pairing Failed with LOST_CONNECTION_TO_HOTSPOT.
        selectionOnHotspot(null);
        networkChanges("HomeNetwork");
        await(() -> dialogShows(app().getString(R.string.pairing_error_lost_connection_hotspot_message)));
        press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(PairingErrorType.LOST_CONNECTION_TO_HOTSPOT, reason(nextStarted(PairingFailViewController.class)));

        // After the password is sent, dropping the network and returning to the hotspot is
        // reported as a wrong home network password.
        selectionOnHotspot("home-secret");
        networkChanges(null);
        networkChanges(GATEWAY_HOTSPOT);
        assertEquals(PairingErrorType.INCORRECT_WIFI_NETWORK_PASSWORD, reason(nextStarted(PairingFailViewController.class)));
    }

    @Test
    public void wifiSelectionWithNoNetworkAfterwardsShowsNetworkUnavailable() {
        // With no network at all, twenty seconds of main looper time lead to Network Unavailable.
        selectionOnHotspot("home-secret");
        networkChanges(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        nextStarted(NetworkUnavailableViewController.class);
    }

    @Test
    public void wifiSelectionOnANetworkWithoutTheGatewayFailsToContactIt() {
        // Landing on a network other than the hotspot or the home network after sending is
        // reported as COULD_NOT_CONTACT_GATEWAY.
        selectionOnHotspot("home-secret");
        networkChanges("Elsewhere");
        assertEquals(PairingErrorType.COULD_NOT_CONTACT_GATEWAY, reason(nextStarted(PairingFailViewController.class)));
    }

    @Test
    public void networkUnavailableWaitsForANetworkThenChecksTheGateway() {
        // The first button opens the system Wi-Fi settings. A network appearing leads on to the
        // personal password screen, and the later button of a newly opened screen goes to Welcome.
        StartSupport.pairedGateway("");
        onWifi(null);
        NetworkUnavailableViewController unavailable = open(NetworkUnavailableViewController.class);
        click(unavailable, R.id.network_unavailable_open_wifi_settings);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app()).getNextStartedActivity().getAction());

        networkChanges("HomeNetwork");
        nextStarted(PersonalPasswordViewController.class);

        click(open(NetworkUnavailableViewController.class), R.id.network_unavailable_failed_later_button);
        nextStarted(WelcomeViewController.class);
    }

    @Test
    public void pairingFailedTellsItsReasonAndItsButtonsDoWhatTheySay() {
        // Rows are indexed by each reason's ordinal, so their order must follow the declaration
        // order of PairingErrorType. A fifth constant without a row would fail with
        // ArrayIndexOutOfBoundsException.
        int[][] texts = {{R.string.pairing_failed_error_connection_to_hotspot_failed_title,
                R.string.pairing_failed_error_connection_to_hotspot_failed_message},
                {R.string.pairing_failed_error_lost_connection_to_hotspot_title,
                        R.string.pairing_failed_error_lost_connection_to_hotspot_message},
                {R.string.pairing_failed_error_incorrect_network_password_title,
                        R.string.pairing_failed_error_incorrect_network_password_message},
                {R.string.pairing_failed_error_could_not_contact_gateway_title,
                        R.string.pairing_failed_error_could_not_contact_gateway_message}};
        for (PairingErrorType reason : PairingErrorType.values()) {
            PairingFailViewController failed = open(PairingFailViewController.class, pairingFailedWith(reason));
            // The title is awaited and the subtitle then checked for the reason's text pair.
            await(() -> failed.title.getText().toString().equals(app().getString(texts[reason.ordinal()][0])));
            assertEquals(app().getString(texts[reason.ordinal()][1]), failed.subtitle.getText().toString());
        }

        PairingFailViewController failed = open(PairingFailViewController.class,
                pairingFailedWith(PairingErrorType.COULD_NOT_CONTACT_GATEWAY));
        // A dialer is provided so the call button's ACTION_DIAL intent can be started.
        StartSupport.phoneHasDialer();
        click(failed, R.id.about_us_contact_call_button);
        assertEquals(Intent.ACTION_DIAL, shadowOf(app()).getNextStartedActivity().getAction());
        // Try again goes back to Credentials and later goes to Welcome.
        click(failed, R.id.pairing_failed_try_again_button);
        nextStarted(CredentialsViewController.class);
        click(failed, R.id.pairing_failed_later_button);
        nextStarted(WelcomeViewController.class);
    }

    @Test
    public void newPersonalPasswordIsChecked() {
        Intent intent = new Intent(app(), PersonalPasswordViewController.class);
        intent.putExtra(PERSONAL_PASSWORD_INSERT, false);
        PersonalPasswordViewController password = open(PersonalPasswordViewController.class, intent);
        PersonalPasswordRepeatFragment fragment = (PersonalPasswordRepeatFragment) password.contentFragment;

        // Each row gives the insert text, the repeat text and the expected error. "abc" has 3
        // characters and gets the minimum message with 4 appended, while the 17-character entry
        // gets the maximum message with 16 appended. "abcdé" fails the ASCII check, and "abcd"
        // against "abce" fails the match.
        String[][] refused = {{"", "", app().getString(R.string.personal_password_error_password_empty)},
                {"abc", "abc", app().getString(R.string.personal_password_error_min_size) + 4},
                {"abcdefghijklmnopq", "abcdefghijklmnopq", app().getString(R.string.personal_password_error_max_size) + 16},
                {"abcdé", "abcdé", app().getString(R.string.personal_password_error_ascii_only)},
                {"abcd", "abce", app().getString(R.string.register_password_match)}};
        for (String[] entry : refused) {
            fragment.insertPasswordEditText.setText(entry[0]);
            fragment.repeatPasswordEditText.setText(entry[1]);
            click(password, R.id.personal_password_apply_button);
            // Every error, including the mismatch, is read from the insert field's layout.
            assertEquals(entry[2], String.valueOf(fragment.inserPasswordTextInputLayout.getError()));
        }
    }

    @Test
    public void existingPersonalPasswordLogsInAndItsResetLinkOpensReset() {
        // With an existing password, an empty field is refused, and the right password "1234"
        // reaches the success layout and is stored.
        StartSupport.pairedGateway("1234");
        Intent intent = new Intent(app(), PersonalPasswordViewController.class);
        intent.putExtra(PERSONAL_PASSWORD_INSERT, true);
        PersonalPasswordViewController password = open(PersonalPasswordViewController.class, intent);
        click(password, R.id.personal_password_apply_button);
        assertEquals(app().getString(R.string.personal_password_error_password_empty),
                String.valueOf(password.contentFragment.inserPasswordTextInputLayout.getError()));

        password.contentFragment.insertPasswordEditText.setText("1234");
        click(password, R.id.personal_password_apply_button);
        await(() -> password.findViewById(R.id.pairing_success_layout).getVisibility() == View.VISIBLE);
        assertEquals("1234", StartSupport.storage().getStoredGatewayList().get(GATEWAY_ID).getUserPassword());

        // The reset link asks for confirmation first. Its positive button opens the personal
        // password reset screen.
        click(password, R.id.button_reset_password);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        nextStarted(ResetPersonalPasswordViewController.class);
    }
}
