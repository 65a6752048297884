/*
 * Drives the start from the launcher through Robolectric activities. Each test launches or opens a
 * screen, follows the chain of started activities with the StartSupport helpers, clicks, and then
 * checks stored state, repository state, or that no further activity was started. Tests that must
 * skip the privacy screen store an acceptance time before launching.
 */
package com.bosch.tt.pandroid.presentation;

import static com.bosch.tt.pandroid.presentation.StartSupport.app;
import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static com.bosch.tt.pandroid.presentation.StartSupport.click;
import static com.bosch.tt.pandroid.presentation.StartSupport.follow;
import static com.bosch.tt.pandroid.presentation.StartSupport.launch;
import static com.bosch.tt.pandroid.presentation.StartSupport.nextStarted;
import static com.bosch.tt.pandroid.presentation.StartSupport.open;
import static com.bosch.tt.pandroid.presentation.StartSupport.storage;
import static com.bosch.tt.pandroid.presentation.home.DemoGateway.panelValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.home.DemoGateway;
import com.bosch.tt.pandroid.presentation.home.HomeViewController;
import com.bosch.tt.pandroid.presentation.noopentherm.NoOpenThermViewController;
import com.bosch.tt.pandroid.presentation.privacy.PrivacyViewController;
import com.bosch.tt.pandroid.presentation.productupdate.ProductUpdateViewController;
import com.bosch.tt.pandroid.presentation.rootdetection.RootDetectionViewController;
import com.bosch.tt.pandroid.presentation.system.SystemViewController;
import com.bosch.tt.pandroid.presentation.welcome.WelcomeViewController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/**
 * The start from the launcher: privacy on a first start, the product update notice, then Welcome or Login, the
 * demo, the system screen and Home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Every test begins from freshInstall; the first two tests depend on it to reach the
        // privacy screen with no acceptance stored.
        StartSupport.freshInstall();
    }

    @Test
    public void firstStartAcceptsPrivacyAndReachesHomeInDemoMode() {
        launch();
        PrivacyViewController privacy = follow(PrivacyViewController.class);
        // The box is checked before Agree because, as the decline test shows, Agree alone starts
        // nothing.
        privacy.checkBox.setChecked(true);
        click(privacy, R.id.click_to_agree);
        // Acceptance is stored as a nonzero value; other tests store System.currentTimeMillis() to
        // get past privacy, and a decline leaves it at 0.
        assertTrue(storage().getPrivacyAcceptance() != 0);

        click(follow(ProductUpdateViewController.class), R.id.continue_button);
        click(follow(WelcomeViewController.class), R.id.welcome_demo_button);
        // The demo button must switch the repository into demo mode before System and Home follow.
        assertTrue(RepositoryPand.getInst().isDemoMode());

        follow(SystemViewController.class);
        HomeViewController home = follow(HomeViewController.class);
        // Home fills its panels asynchronously, so the test polls until heating shows 60 and hot
        // water shows 50.
        await(() -> "60".equals(panelValue(home, R.id.home_panel_view_heating))
                && "50".equals(panelValue(home, R.id.home_panel_view_hotwater)));
    }

    @Test
    public void firstStartDeclinedClosesWithoutStoringIt() {
        launch();
        PrivacyViewController privacy = follow(PrivacyViewController.class);
        // Agree with the box unchecked must not move on to any screen.
        click(privacy, R.id.click_to_agree);
        assertNull(shadowOf(app()).peekNextStartedActivity());

        click(privacy, R.id.click_to_reject);
        assertTrue(privacy.isFinishing());
        // The cast makes assertEquals compare two longs, so the expected 0L matches.
        assertEquals(0L, (long) storage().getPrivacyAcceptance());
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void rootedPhoneStopsAtRootDetection() {
        // Build tags containing test-keys are what make the root check treat this phone as rooted.
        ShadowBuild.setTags("release-keys,test-keys");
        storage().storePrivacyAcceptance(System.currentTimeMillis());
        launch();
        open(RootDetectionViewController.class, nextStarted(RootDetectionViewController.class));
        // Root detection is the end of the chain; nothing is started after it.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void demoGatewayWithoutOpenThermBusShowsNoOpenTherm() {
        storage().storePrivacyAcceptance(System.currentTimeMillis());
        click(open(WelcomeViewController.class), R.id.welcome_demo_button);
        // The System intent is captured before the bus value changes, so System reads the changed
        // value when it is opened.
        Intent system = nextStarted(SystemViewController.class);
        // The value is a quoted JSON string because put inserts it unquoted into {"value": ...}.
        DemoGateway.put("/system/bus", "\"No_Bus\"");
        open(SystemViewController.class, system);
        follow(NoOpenThermViewController.class);
    }
}
