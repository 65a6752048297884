package com.bosch.tt.pandroid.presentation.home;

import static com.bosch.tt.pandroid.presentation.home.DemoGateway.floatValue;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.panelValue;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.text;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.value;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bosch.tt.pandroid.PandDependencyFactory;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.UserProfile;
import com.bosch.tt.pandroid.data.manager.StorageManager;
import com.bosch.tt.pandroid.presentation.login.LoginViewController;
import com.bosch.tt.pandroid.presentation.noopentherm.NoOpenThermViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import androidx.appcompat.app.AlertDialog;

/**
 * Home dashboard jobs in demo mode: values, operation modes, summer/winter and the OpenTherm check.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeViewControllerTest {

    static final String CH_SETPOINT = "/heatingCircuits/hc1/manualSupplyTempSetpoint";
    static final String DHW_SETPOINT = "/dhwCircuits/dhw1/manualSetpoint";
    static final String SUMMER_WINTER = "/heatingCircuits/hc1/suWiSwitchMode";

    static StorageManager storage() {
        return PandDependencyFactory.getInst().provideStorageManager(RuntimeEnvironment.getApplication());
    }

    static HomeViewController openHome() {
        HomeViewController home = Robolectric.buildActivity(HomeViewController.class).setup().get();
        waitUntil(() -> !panelValue(home, R.id.home_panel_view_hotwater).isEmpty()
                && home.presenter.centralHeatingRange.getValue() != null);
        return home;
    }

    @Test
    public void dashboardShowsGatewayValuesModeAndEquipmentName() {
        String gateway = DemoGateway.login();
        storage().storeUserProfile(gateway, new UserProfile("Anna", "Boiler A"));

        HomeViewController home = openHome();

        assertEquals(String.format("%.0f", floatValue(CH_SETPOINT)), panelValue(home, R.id.home_panel_view_heating));
        assertEquals(String.format("%.0f", floatValue(DHW_SETPOINT)), panelValue(home, R.id.home_panel_view_hotwater));
        waitUntil(() -> !text(home, R.id.home_panel_view_notifications_text).isEmpty());
        assertEquals("Boiler A", home.toolbarTitle.getText().toString());
    }

    @Test
    public void nightModeSendsItsStoredValuesAndIsMarked() {
        String gateway = DemoGateway.login();
        HomeViewController home = openHome();
        Map<String, Float> modes = storage().getModeValues(gateway);

        home.operationModeNight.performClick();

        waitUntil(() -> floatValue(CH_SETPOINT) == modes.get("key_mode_sleep_ch")
                && floatValue(DHW_SETPOINT) == modes.get("key_mode_sleep_dhw")
                && text(home, R.id.home_panel_view_notifications_text)
                .equals(home.getString(R.string.home_notification_mode_night_activated)));
        assertTrue(home.operationModeNight.isSelected());
        assertFalse(home.operationModeHome.isSelected());
    }

    @Test
    public void summerWinterButtonShowsAndTogglesTheGatewayMode() {
        DemoGateway.login();
        HomeViewController home = openHome();
        waitUntil(() -> home.toolbarLeftButtonView.getVisibility() == View.VISIBLE);
        boolean summer = "off".equals(value(SUMMER_WINTER));
        assertEquals(home.getString(summer ? R.string.summer : R.string.winter), home.toolbarLeftButtonText.getText().toString());

        home.toolbarLeftButtonView.performClick();

        waitUntil(() -> home.toolbarLeftButtonText.getText().toString()
                .equals(home.getString(summer ? R.string.winter : R.string.summer)));
        assertEquals(summer ? "forced" : "off", value(SUMMER_WINTER));
    }

    @Test
    public void summerWinterButtonHiddenWithoutTheResource() throws Exception {
        DemoGateway.loginWith(dump -> dump.remove(SUMMER_WINTER));
        HomeViewController home = openHome();
        waitUntil(() -> home.presenter.summerWinterMode != null);
        assertEquals(View.GONE, home.toolbarLeftButtonView.getVisibility());
    }

    @Test
    public void openThermLostOpensNoOpenThermWhoseLogoutLeavesForLogin() throws Exception {
        DemoGateway.loginWith(dump -> DemoGateway.setValue(dump, "/system/bus", "No_Bus"));
        HomeViewController home = Robolectric.buildActivity(HomeViewController.class).setup().get();

        waitUntil(home::isFinishing);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NoOpenThermViewController.class.getName(), next.getComponent().getClassName());

        NoOpenThermViewController noOpenTherm = Robolectric.buildActivity(NoOpenThermViewController.class, next).setup().get();
        noOpenTherm.findViewById(R.id.no_network_logout).performClick();
        waitUntil(() -> shadowOf(noOpenTherm).peekNextStartedActivity() != null);
        assertEquals(LoginViewController.class.getName(),
                shadowOf(noOpenTherm).getNextStartedActivity().getComponent().getClassName());
    }

    /** Stored mode values above the gateway's maximum are lowered to it, stored, and the user is told. */
    @Test
    public void modeValuesAboveTheGatewayMaximumAreClamped() {
        String gateway = DemoGateway.login();
        Map<String, Float> modes = storage().getModeValues(gateway);
        modes.put("key_mode_home_ch", 99f);
        modes.put("key_mode_sleep_dhw", 99f);
        storage().storeModeValues(modes, gateway);

        openHome();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        Map<String, Float> stored = storage().getModeValues(gateway);
        assertTrue(stored.get("key_mode_home_ch") < 99f);
        assertTrue(stored.get("key_mode_sleep_dhw") < 99f);
        assertEquals(modes.get("key_mode_sleep_ch"), stored.get("key_mode_sleep_ch"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
