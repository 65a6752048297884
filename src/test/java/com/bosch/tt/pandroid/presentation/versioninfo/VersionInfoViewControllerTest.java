/*
 * The test opens version info for the demo gateway and waits for the gateway's answers to replace
 * the placeholder text. It checks firmware, hardware and id against the gateway's own values, and
 * checks the app's software version. It then checks that send mail starts a chooser and that Exit
 * starts Welcome.
 */
package com.bosch.tt.pandroid.presentation.versioninfo;

import static com.bosch.tt.pandroid.presentation.home.DemoGateway.value;
import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.home.DemoGateway;
import com.bosch.tt.pandroid.presentation.welcome.WelcomeViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Versions and gateway id from the gateway; send mail; Exit logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionInfoViewControllerTest {

    static String rowValue(VersionInfoViewController info, int row) {
        // Each row is an included layout, so the value view is looked up inside the row's own
        // view.
        return ((TextView) info.findViewById(row).findViewById(R.id.bosch_generic_item_list_row_text_value)).getText().toString();
    }

    @Test
    public void showsGatewayVersionsSendsMailAndExitsToWelcome() {
        DemoGateway.login();
        VersionInfoViewController info = Robolectric.buildActivity(VersionInfoViewController.class).setup().get();

        // The gateway id row shows the empty placeholder until the gateway answers, so a changed
        // value means the gateway values have arrived.
        await(() -> !rowValue(info, R.id.ly_bosch_version_info_gateway_id).equals(info.getString(R.string.empty_dialer_value)));
        // The expected values are read from the gateway data, so the test does not depend on the
        // numbers in the dump.
        assertEquals(value("/gateway/versionFirmware"), rowValue(info, R.id.ly_bosch_version_info_firmware_version));
        assertEquals(value("/gateway/versionHardware"), rowValue(info, R.id.ly_bosch_version_info_hardware_version));
        assertEquals(value("/gateway/uuid"), rowValue(info, R.id.ly_bosch_version_info_gateway_id));
        assertEquals("2.2.4", rowValue(info, R.id.ly_bosch_version_info_software_version));

        info.findViewById(R.id.ly_bosch_version_info_send_mail).performClick();
        // Send mail wraps its intent in a chooser, so only the action is checked.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(info).getNextStartedActivity().getAction());

        await(() -> true);
        info.findViewById(R.id.ly_bosch_version_info_exit).performClick();
        assertEquals(WelcomeViewController.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
