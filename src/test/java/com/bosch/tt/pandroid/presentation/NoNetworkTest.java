/*
 * Drives connectivity through StartSupport.networkChanges, which sets the shadow Wi-Fi state and
 * broadcasts CONNECTIVITY_ACTION. The first test configures a gateway provider and a network
 * before opening About. It then drops the network and expects NoNetworkViewController to start.
 * That screen, built from the started intent, must stay through a further loss and Back and finish
 * only when a network returns. The second test logs in to the demo gateway and expects a loss to
 * start nothing.
 */
package com.bosch.tt.pandroid.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.bosch.tt.pandroid.presentation.StartSupport.networkChanges;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.about.AboutViewController;
import com.bosch.tt.pandroid.presentation.nonetwork.NoNetworkViewController;
import com.bosch.tt.pandroid.presentation.home.DemoGateway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Losing connectivity on a network-listening screen opens the no-network screen; its return closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkTest {

    @Test
    public void lostNetworkOpensNoNetworkUntilItReturns() {
        // Configures the repository's gateway provider before About opens, where the second test
        // logs in to the demo gateway instead.
        RepositoryPand.getInst().setComProviderWithEmptyPassword("gateway", "gateway", "secret", "");
        // The phone is on a network before the screen starts, so it opens online.
        networkChanges("HomeNetwork");
        ActivityController<AboutViewController> about = Robolectric.buildActivity(AboutViewController.class).setup();

        networkChanges(null);
        Intent started = shadowOf(about.get()).getNextStartedActivity();
        assertEquals(NoNetworkViewController.class.getName(), started.getComponent().getClassName());

        // About is paused, as happens when a started screen covers it, before the no-network
        // screen is built.
        about.pause();
        NoNetworkViewController noNetwork = Robolectric.buildActivity(NoNetworkViewController.class, started).setup().get();
        networkChanges(null);
        // Neither a further loss nor Back leaves the screen
        assertNull(shadowOf(noNetwork).getNextStartedActivity());
        noNetwork.onBackPressed();
        assertFalse(noNetwork.isFinishing());

        networkChanges("HomeNetwork");
        assertTrue(noNetwork.isFinishing());
    }

    @Test
    public void demoModeNeverCountsAsOffline() {
        DemoGateway.login();
        AboutViewController about = Robolectric.buildActivity(AboutViewController.class).setup().get();

        networkChanges(null);
        assertNull(shadowOf(about).getNextStartedActivity());
        networkChanges("HomeNetwork");
    }
}
