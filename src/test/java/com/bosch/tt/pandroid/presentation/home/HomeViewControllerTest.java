/*
 * Tests Home on the demo gateway: panel values, operation mode buttons, the summer/winter toolbar
 * button, the OpenTherm bus check, and the clamping of stored mode values. Each test logs in
 * through DemoGateway, some after changing the demo dump, and then opens Home. Because values
 * arrive asynchronously, every check of the screen waits with await. Expected numbers are read
 * back from the gateway with floatValue and value rather than written as literals.
 */
package com.bosch.tt.pandroid.presentation.home;

import static com.bosch.tt.pandroid.presentation.home.DemoGateway.CH_SETPOINT;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.DHW_SETPOINT;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.floatValue;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.openHome;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.panelValue;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.text;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.value;
import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static com.bosch.tt.pandroid.presentation.StartSupport.storage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bosch.tt.pandroid.Configuration;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.UserProfile;
import com.bosch.tt.pandroid.presentation.login.LoginViewController;
import com.bosch.tt.pandroid.presentation.noopentherm.NoOpenThermViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import androidx.appcompat.app.AlertDialog;

/**
 * Home dashboard jobs in demo mode: values, operation modes, summer/winter and the OpenTherm check.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeViewControllerTest {

    /**
     * The gateway resource behind the summer/winter button; the tests read "off" as summer and
     * "forced" as winter.
     */
    static final String SUMMER_WINTER = "/heatingCircuits/hc1/suWiSwitchMode";

    /**
     * The secondary line of the central heating panel holds the supply temperature text.
     */
    static String outletText(HomeViewController home) {
        return ((TextView) home.centralHeatingPanelView.findViewById(R.id.bosch_panel_secondary_value)).getText().toString();
    }

    /** The dashboard shows the gateway's values, and shows them anew when Home comes back. */
    @Test
    public void dashboardShowsGatewayValuesModeAndEquipmentName() {
        String gateway = DemoGateway.login();
        // The profile is stored under the gateway id returned by login, which is where Home looks
        // up the toolbar title.
        storage().storeUserProfile(gateway, new UserProfile("Anna", "Boiler A"));

        ActivityController<HomeViewController> controller = Robolectric.buildActivity(HomeViewController.class).setup();
        HomeViewController home = controller.get();
        // Home is ready only when the hot water value, the heating range and the outlet text have
        // all arrived.
        await(() -> !panelValue(home, R.id.home_panel_view_hotwater).isEmpty()
                && home.presenter.centralHeatingRange.getValue() != null && !outletText(home).isEmpty());

        // "%.0f" rounds to a whole number, so a setpoint of 60.0 is expected to show as "60".
        assertEquals(String.format("%.0f", floatValue(CH_SETPOINT)), panelValue(home, R.id.home_panel_view_heating));
        assertEquals(String.format("%.0f", floatValue(DHW_SETPOINT)), panelValue(home, R.id.home_panel_view_hotwater));
        // The outlet text ends with a space, Float.toString of the supply temperature, and "°C";
        // for example, 45.5 gives " 45.5°C".
        assertTrue(outletText(home)
                .endsWith(" " + floatValue("/heatingCircuits/hc1/actualSupplyTemperature") + "\u00b0C"));
        await(() -> !text(home, R.id.home_panel_view_notifications_text).isEmpty());
        assertEquals("Boiler A", home.toolbarTitle.getText().toString());

        // The gateway value is changed behind the app's back; the lifecycle round trip that
        // follows must make Home read it again and show 47.
        DemoGateway.put(DHW_SETPOINT, "47");
        controller.pause().stop().restart().resume();
        await(() -> panelValue(home, R.id.home_panel_view_hotwater).equals("47"));
    }

    /** Night sends its stored values; Outside switches central heating off. Each is marked. */
    @Test
    public void nightModeSendsItsStoredValuesAndIsMarked() {
        String gateway = DemoGateway.login();
        HomeViewController home = openHome();
        // Mode values are stored per gateway id; Night must send the stored sleep values for
        // heating and hot water.
        Map<String, Float> modes = storage().getModeValues(gateway);

        home.operationModeNight.performClick();

        // Each Float from the map is unboxed, so == compares float values.
        await(() -> floatValue(CH_SETPOINT) == modes.get("key_mode_sleep_ch")
                && floatValue(DHW_SETPOINT) == modes.get("key_mode_sleep_dhw")
                && text(home, R.id.home_panel_view_notifications_text)
                .equals(home.getString(R.string.home_notification_mode_night_activated)));
        assertTrue(home.operationModeNight.isSelected());
        assertFalse(home.operationModeHome.isSelected());

        home.operationModeOutside.performClick();
        // Outside must set the heating operation mode to the off constant and move the selection
        // from Night to Outside.
        await(() -> Configuration.CENTRAL_HEATING_OPERATION_MODE_OFF.equals(value("/heatingCircuits/hc1/operationMode"))
                && home.operationModeOutside.isSelected() && !home.operationModeNight.isSelected());
    }

    @Test
    public void summerWinterButtonShowsAndTogglesTheGatewayMode() {
        DemoGateway.login();
        HomeViewController home = openHome();
        await(() -> home.toolbarLeftButtonView.getVisibility() == View.VISIBLE);
        // The expected label depends on the demo gateway's current mode, so the test works
        // whichever mode the dump starts in.
        boolean summer = "off".equals(value(SUMMER_WINTER));
        assertEquals(home.getString(summer ? R.string.summer : R.string.winter), home.toolbarLeftButtonText.getText().toString());

        home.toolbarLeftButtonView.performClick();

        // One click must flip the label and flip the gateway value between "off" and "forced".
        await(() -> home.toolbarLeftButtonText.getText().toString()
                .equals(home.getString(summer ? R.string.winter : R.string.summer)));
        assertEquals(summer ? "forced" : "off", value(SUMMER_WINTER));
    }

    @Test
    public void summerWinterButtonHiddenWithoutTheResource() throws Exception {
        // The resource is removed from the dump before the provider is built from it.
        DemoGateway.loginWith(dump -> dump.remove(SUMMER_WINTER));
        HomeViewController home = openHome();
        // A non-null summerWinterMode shows the presenter has finished its check, so GONE is the
        // final state and not just a state before loading.
        await(() -> home.presenter.summerWinterMode != null);
        assertEquals(View.GONE, home.toolbarLeftButtonView.getVisibility());
    }

    @Test
    public void openThermLostOpensNoOpenThermWhoseLogoutLeavesForLogin() throws Exception {
        // With the bus set to No_Bus, Home must finish itself and start NoOpenTherm.
        DemoGateway.loginWith(dump -> DemoGateway.setValue(dump, "/system/bus", "No_Bus"));
        HomeViewController home = Robolectric.buildActivity(HomeViewController.class).setup().get();

        await(home::isFinishing);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NoOpenThermViewController.class.getName(), next.getComponent().getClassName());

        NoOpenThermViewController noOpenTherm = Robolectric.buildActivity(NoOpenThermViewController.class, next).setup().get();
        noOpenTherm.findViewById(R.id.no_network_logout).performClick();
        // Logout starts Login asynchronously, so the test waits with peek before taking the
        // intent.
        await(() -> shadowOf(noOpenTherm).peekNextStartedActivity() != null);
        assertEquals(LoginViewController.class.getName(),
                shadowOf(noOpenTherm).getNextStartedActivity().getComponent().getClassName());
    }

    /** Stored mode values above the gateway's maximum are lowered to it, stored, and the user is told. */
    @Test
    public void modeValuesAboveTheGatewayMaximumAreClamped() {
        String gateway = DemoGateway.login();
        Map<String, Float> modes = storage().getModeValues(gateway);
        // 99 is put above the gateway's maximum for two keys, while key_mode_sleep_ch stays
        // unchanged as a control.
        modes.put("key_mode_home_ch", 99f);
        modes.put("key_mode_sleep_dhw", 99f);
        storage().storeModeValues(modes, gateway);

        openHome();
        // The clamp is announced with a dialog; once the dialog is up, the lowered values have
        // already been stored.
        await(() -> ShadowDialog.getLatestDialog() != null);

        Map<String, Float> stored = storage().getModeValues(gateway);
        assertTrue(stored.get("key_mode_home_ch") < 99f);
        assertTrue(stored.get("key_mode_sleep_dhw") < 99f);
        assertEquals(modes.get("key_mode_sleep_ch"), stored.get("key_mode_sleep_ch"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
