/*
 * Robolectric tests of mode configuration against the demo gateway. DemoGateway.login returns the
 * gateway key that the storage lookups use. The tests build ModeConfigurationViewController and
 * call its plus and minus handlers directly, then read the stored values back with
 * storage().getModeValues. The first test then opens Home and checks that the night button sends
 * the stored sleep values as the heating and hot water setpoints.
 */
package com.bosch.tt.pandroid.presentation.modeconfiguration;

import static com.bosch.tt.pandroid.presentation.home.DemoGateway.CH_SETPOINT;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.DHW_SETPOINT;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.floatValue;
import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static com.bosch.tt.pandroid.presentation.StartSupport.storage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.home.DemoGateway;
import com.bosch.tt.pandroid.presentation.home.HomeViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Home, Sleep and Away mode values set with plus/minus within the stored limits, stored per gateway
 * and then used by Home's mode buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ModeConfigurationViewControllerTest {

    @Test
    public void sleepValuesAreStoredAndUsedByHomesNightMode() {
        String gateway = DemoGateway.login();
        ModeConfigurationViewController config = Robolectric.buildActivity(ModeConfigurationViewController.class).setup().get();
        // Home mode is selected when the screen opens, so Sleep must be clicked and awaited before
        // its values are changed.
        assertTrue(config.operationModeHome.isSelected());

        config.findViewById(R.id.mode_configuration_operation_mode_sleep).performClick();
        await(config.operationModeSleep::isSelected);
        // A bar's progress is the temperature itself, so one plus gives progress + 1. For example,
        // progress 20 gives an expected 21.
        int ch = config.centralHeatingSeekBar.getProgress() + 1;
        int dhw = config.domesticHotWaterSeekBar.getProgress() + 1;
        config.onCentralHeatingPlusClicked();
        config.onDomesticHotWaterPlusClicked();
        assertEquals(String.valueOf(ch), config.currentCentralHeatingTemperature.getText().toString());

        // Sleep values are stored per gateway under key_mode_sleep_ch and key_mode_sleep_dhw and
        // compared exactly, with a delta of 0.
        Map<String, Float> stored = storage().getModeValues(gateway);
        assertEquals(ch, stored.get("key_mode_sleep_ch"), 0f);
        assertEquals(dhw, stored.get("key_mode_sleep_dhw"), 0f);

        HomeViewController home = DemoGateway.openHome();
        // The night button must set both demo setpoints to the stored sleep values.
        home.operationModeNight.performClick();
        await(() -> floatValue(CH_SETPOINT) == ch && floatValue(DHW_SETPOINT) == dhw);
    }

    /** The seek bars span the stored range; plus at the maximum and minus at the minimum store nothing. */
    @Test
    public void plusAndMinusStayWithinTheStoredLimits() {
        String gateway = DemoGateway.login();
        ModeConfigurationViewController config = Robolectric.buildActivity(ModeConfigurationViewController.class).setup().get();
        // The heating maximum and the hot water minimum come from the gateway's stored limits, and
        // the heating bar's maximum label shows that limit in °C.
        int max = storage().getCHMaxRangeTemperature(gateway).intValue();
        int min = storage().getDHWMinRangeTemperature(gateway).intValue();
        Map<String, Float> before = storage().getModeValues(gateway);
        assertEquals(max + "\u00b0C", config.centralHeatingMaxText.getText().toString());

        // Progress pushed 5 past each end leaves the bars at the stored limits. Plus at the
        // maximum and minus at the minimum then keep the bars there, and the stored values still
        // equal the snapshot taken before.
        config.centralHeatingSeekBar.setProgress(max + 5);
        config.domesticHotWaterSeekBar.setProgress(min - 5);
        config.onCentralHeatingPlusClicked();
        config.onDomesticHotWaterMinusClicked();

        assertEquals(max, config.centralHeatingSeekBar.getProgress());
        assertEquals(min, config.domesticHotWaterSeekBar.getProgress());
        assertEquals(before, storage().getModeValues(gateway));
    }
}
