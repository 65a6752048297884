/*
 * Lists every activity the manifest declares through the package manager and builds each one,
 * while logged in to the demo gateway, from one shared intent. That intent carries the union of
 * the extras the various screens read, so each screen finds what it needs and ignores the rest.
 * The only check is that no screen is destroyed during setup.
 */
package com.bosch.tt.pandroid.presentation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.ServiceError;
import com.bosch.tt.pandroid.presentation.error.ErrorMessagesViewController;
import com.bosch.tt.pandroid.presentation.home.DemoGateway;
import com.bosch.tt.pandroid.presentation.homedetails.HomeDetailsBaseViewController;
import com.bosch.tt.pandroid.presentation.login.password.PersonalPasswordViewController;
import com.bosch.tt.pandroid.presentation.productupdate.ProductUpdateViewController;
import com.bosch.tt.pandroid.presentation.viewmodel.PairingErrorType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every activity of the manifest opens in demo mode, with the extras its callers give it.
 */
@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {

    @Test
    public void everyManifestActivityOpens() throws Exception {
        // Logs in to the demo gateway first, so every screen below opens in demo mode.
        DemoGateway.login();
        ActivityInfo[] activities = StartSupport.app().getPackageManager()
                .getPackageInfo(StartSupport.app().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // Guards against an empty or cut-short activity list that would let the loop pass without
        // checking anything.
        assertTrue(activities.length > 30);
        for (ActivityInfo info : activities) {
            // asSubclass throws if a manifest entry is not an Activity, which fails the test.
            Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
            Intent intent = new Intent(StartSupport.app(), screen)
                    .putExtra(ProductUpdateViewController.PRODUCT_UPDATE_MESSAGE_ID, R.string.product_update_message_period_1)
                    .putExtra(GenericWebViewController.BUNDLE_KEY_TITLE, "title")
                    .putExtra(GenericWebViewController.BUNDLE_KEY_HTML_URL, "html/legalinfo.html")
                    .putExtra(ErrorMessagesViewController.EXTRA_SELECTED_ERROR, new ServiceError("A01"))
                    .putExtra(PairingErrorType.class.getSimpleName(), PairingErrorType.CONNECTION_TO_HOTSPOT_FAILED)
                    .putExtra(PersonalPasswordViewController.class.getSimpleName().toUpperCase(), true)
                    .putExtra(HomeDetailsBaseViewController.HOME_DETAILS_CURRENT_SETPOINT_KEY, 50f);
            Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
            // The activity name is the assertion message, so a failure names the screen that
            // closed.
            assertFalse(info.name, opened.isDestroyed());
        }
    }
}
