/*
 * The test edits the profile on its screen, saves it with the toolbar's right button, and checks
 * that Settings and Home show the saved values. Clearing the equipment name hides that field's
 * clear button. Typing a name shows the name field's clear button. Settings shows " Ben " as
 * "Ben", so the name is expected to be trimmed.
 */
package com.bosch.tt.pandroid.presentation.userprofile;

import static com.bosch.tt.pandroid.presentation.home.DemoGateway.text;
import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.home.DemoGateway;
import com.bosch.tt.pandroid.presentation.home.HomeViewController;
import com.bosch.tt.pandroid.presentation.settings.SettingsViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The user profile edited and completed; Settings and Home then show it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileViewControllerTest {

    @Test
    public void completedProfileIsShownBySettingsAndHome() {
        DemoGateway.login();
        UserProfileViewController profile = Robolectric.buildActivity(UserProfileViewController.class).setup().get();

        profile.clearEquipmentNameClicked();
        // The clear button is hidden once the equipment field is empty.
        assertEquals(View.GONE, profile.userProfileEquipmentClear.getVisibility());
        profile.userProfileEquipmentName.setText("Boiler B");
        profile.userProfileUserName.setText(" Ben ");
        assertEquals(View.VISIBLE, profile.userProfileNameClear.getVisibility());
        // The right toolbar button saves the profile and finishes the screen.
        profile.findViewById(R.id.toolbar_right_button_1_view).performClick();
        assertTrue(profile.isFinishing());

        SettingsViewController settings = Robolectric.buildActivity(SettingsViewController.class).setup().get();
        // Settings and Home load the profile after setup, so both are awaited instead of read at
        // once.
        await(() -> "Ben".equals(text(settings, R.id.user_info_name)));
        assertEquals("Boiler B", text(settings, R.id.user_info_equipment_name));
        HomeViewController home = Robolectric.buildActivity(HomeViewController.class).setup().get();
        await(() -> "Boiler B".equals(home.toolbarTitle.getText().toString()));
    }
}
