/*
 * The test logs in to the demo gateway, stores a user profile for it, and opens Home. It presses
 * Home's menu button and builds Settings from the intent Home started, so Home's navigation is
 * part of what is checked. It waits for the header to show the profile, then checks the size of
 * the option list. Finally it checks that the row at position 1 shows the mode-configuration label
 * and starts ModeConfigurationViewController when clicked.
 */
package com.bosch.tt.pandroid.presentation.settings;

import static com.bosch.tt.pandroid.presentation.home.DemoGateway.text;
import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.UserProfile;
import com.bosch.tt.pandroid.presentation.StartSupport;
import com.bosch.tt.pandroid.presentation.home.DemoGateway;
import com.bosch.tt.pandroid.presentation.home.HomeViewController;
import com.bosch.tt.pandroid.presentation.modeconfiguration.ModeConfigurationViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings opened from Home's menu button: the option list and the user-info header.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsViewControllerTest {

    @Test
    public void settingsListsOptionsUnderTheUserInfoHeader() {
        String gateway = DemoGateway.login();
        // The profile is keyed by the gateway login returned, so Settings finds it for the
        // logged-in gateway.
        StartSupport.storage().storeUserProfile(gateway, new UserProfile("Anna", "Boiler A"));
        HomeViewController home = Robolectric.buildActivity(HomeViewController.class).setup().get();
        home.findViewById(R.id.toolbar_right_button_1_view).performClick();

        SettingsViewController settings = Robolectric.buildActivity(SettingsViewController.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The header is filled after setup, so the test waits for the equipment name before it
        // reads either field.
        await(() -> "Boiler A".equals(text(settings, R.id.user_info_equipment_name)));
        assertEquals("Anna", text(settings, R.id.user_info_name));

        assertEquals(8, settings.settingsMenuList.getAdapter().getItemCount());
        // Position 1 is the second row; its view holder exists because the list was laid out
        // during setup.
        TextView row = settings.settingsMenuList.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.bosch_generic_menu_row_text);
        assertEquals(settings.getString(R.string.settings_item_mode_configuration), row.getText().toString());
        settings.settingsMenuList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(ModeConfigurationViewController.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
