/*
 * Tests the heating and hot water detail screens opened from Home. The shared plusAndBack helper
 * follows one value through the whole path: the panel click, the detail screen started for a
 * result, a plus click, Back, the gateway value, the result code, and finally Home's panel. Other
 * tests check the on/off switch, recovery after a refused on/off request, and that plus and minus
 * stop at the ends of the range set by intent extras.
 */
package com.bosch.tt.pandroid.presentation.homedetails;

import static com.bosch.tt.pandroid.presentation.home.DemoGateway.CH_SETPOINT;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.DHW_SETPOINT;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.floatValue;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.openHome;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.panelValue;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.value;
import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static com.bosch.tt.pandroid.presentation.StartSupport.error;
import static com.bosch.tt.pandroid.presentation.StartSupport.refusing;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bosch.tt.comprovider.MessageExecutor;
import com.bosch.tt.pandroid.Configuration;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.home.DemoGateway;
import com.bosch.tt.pandroid.presentation.home.HomeViewController;
import com.bosch.tt.pandroid.presentation.homedetails.centralheating.HomeDetailsCHViewController;
import com.bosch.tt.pandroid.presentation.homedetails.dhw.HomeDetailsDHWViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.EnumMapper;

/**
 * Central heating and hot water details opened from Home: plus and minus within the range, on/off,
 * and Back handing the value to Home.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDetailsViewControllerTest {

    /**
     * The setpoint text is also used for the off label, as the on/off test shows.
     */
    static String setpoint(HomeDetailsBaseViewController details) {
        return details.setpointTextView.getText().toString();
    }

    /** Plus in the details, then Back: the gateway and Home get the new value. */
    static void plusAndBack(HomeViewController home, int panel, Class<? extends HomeDetailsBaseViewController> detailsClass, String path) {
        // The panel click must start the detail screen for a result, so that Home can receive the
        // new value.
        home.findViewById(panel).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(detailsClass.getName(), started.intent.getComponent().getClassName());
        HomeDetailsBaseViewController details = Robolectric
                .buildActivity(detailsClass, started.intent).setup().get();
        await(() -> !setpoint(details).isEmpty());
        // The expected value is one above what is shown; for example, "60" gives 61.
        int expected = Integer.parseInt(setpoint(details)) + 1;

        details.plusButton.performClick();
        await(() -> setpoint(details).equals(String.valueOf(expected)));
        // Back is what sends the value to the gateway and sets the activity result.
        details.onBackPressed();

        // The int expected is widened to float for the comparison, so 61 matches 61.0.
        await(() -> floatValue(path) == expected);
        ShadowActivity shadowDetails = shadowOf(details);
        assertEquals(HomeViewController.RESULT_OK_SETPOINT, shadowDetails.getResultCode());
        // The two activities were built separately, so the detail screen's result is handed to
        // Home by hand.
        shadowOf(home).receiveResult(started.intent, shadowDetails.getResultCode(), shadowDetails.getResultIntent());
        await(() -> panelValue(home, panel).equals(String.valueOf(expected)));
    }

    @Test
    public void centralHeatingPlusAndBackReachGatewayAndHome() {
        DemoGateway.login();
        HomeViewController home = openHome();
        plusAndBack(home, R.id.home_panel_view_heating, HomeDetailsCHViewController.class, CH_SETPOINT);
    }

    @Test
    public void hotWaterPlusAndBackReachGatewayAndHome() {
        DemoGateway.login();
        HomeViewController home = openHome();
        plusAndBack(home, R.id.home_panel_view_hotwater, HomeDetailsDHWViewController.class, DHW_SETPOINT);
    }

    @Test
    public void centralHeatingOnOffSwitchesTheOperationMode() {
        DemoGateway.login();
        HomeViewController home = openHome();
        home.findViewById(R.id.home_panel_view_heating).performClick();
        HomeDetailsCHViewController details = Robolectric.buildActivity(HomeDetailsCHViewController.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        // The first click turns heating off; the setpoint text must then show the off label.
        details.onOffView.performClick();
        await(() -> Configuration.CENTRAL_HEATING_OPERATION_MODE_OFF.equals(value("/heatingCircuits/hc1/operationMode"))
                && setpoint(details).equals(details.getString(R.string.operation_mode_off)));

        // The second click switches back to manual; the setpoint text must show the gateway's
        // current setpoint rounded with "%.0f".
        details.onOffView.performClick();
        await(() -> Configuration.CENTRAL_HEATING_OPERATION_MODE_MANUAL.equals(value("/heatingCircuits/hc1/operationMode"))
                && details.onOffView.isSelected());
        assertEquals(String.format("%.0f", floatValue("/heatingCircuits/hc1/currentSetpoint")), setpoint(details));
    }

    /** A refused on/off hides the loading and gives the buttons back. */
    @Test
    public void refusedOnOffHidesTheLoading() {
        DemoGateway.login();
        HomeViewController home = openHome();
        RepositoryPand repository = RepositoryPand.getInst();
        // The provider is swapped for one built by refusing from the current provider,
        // "operationMode" and error(423); a new MessageExecutor goes with it.
        repository.setProviderWithMessageExecutor(refusing(repository.getRequestServicePand().getProvider(),
                "operationMode", error(423)), new MessageExecutor());
        home.findViewById(R.id.home_panel_view_heating).performClick();
        HomeDetailsCHViewController details = Robolectric.buildActivity(HomeDetailsCHViewController.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        details.onOffView.performClick();
        // After the refusal, the loading layer must be gone and plus must be enabled again.
        await(() -> details.layoutLoading.getVisibility() == View.GONE && details.plusButton.isEnabled());
    }

    /** Plus at the maximum and minus at the minimum change nothing. */
    @Test
    public void plusAndMinusStayWithinTheRange() {
        DemoGateway.login();
        // The extras fix current 60, minimum 59 and maximum 60, so plus at 60 stays at 60, minus
        // goes to 59, and a second minus stays at 59.
        Intent intent = new Intent()
                .putExtra(HomeDetailsBaseViewController.HOME_DETAILS_CURRENT_SETPOINT_KEY, 60f)
                .putExtra(HomeDetailsBaseViewController.HOME_DETAILS_CURRENT_OPERATION_MODE_KEY, EnumMapper.EnumValue.MODE_1)
                .putExtra(HomeDetailsBaseViewController.HOME_DETAILS_MIN_SETPOINT_KEY, 59f)
                .putExtra(HomeDetailsBaseViewController.HOME_DETAILS_MAX_SETPOINT_KEY, 60f);
        HomeDetailsDHWViewController details = Robolectric.buildActivity(HomeDetailsDHWViewController.class, intent).setup().get();

        details.plusButton.performClick();
        // Plus must leave the value unchanged, so await gets a condition that already holds and
        // the assert checks that "60" is still shown.
        await(() -> true);
        assertEquals("60", setpoint(details));
        details.minusButton.performClick();
        await(() -> setpoint(details).equals("59"));
        details.minusButton.performClick();
        await(() -> true);
        assertEquals("59", setpoint(details));
    }
}
