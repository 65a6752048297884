package com.bosch.tt.pandroid.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.about.AboutViewController;
import com.bosch.tt.pandroid.presentation.nonetwork.NoNetworkViewController;
import com.bosch.tt.pandroid.presentation.home.DemoGateway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Losing connectivity on a network-listening screen opens the no-network screen; its return closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkTest {

    static void setConnected(boolean connected) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lostNetworkOpensNoNetworkUntilItReturns() {
        RepositoryPand.getInst().setComProviderWithEmptyPassword("gateway", "gateway", "secret", "");
        setConnected(true);
        ActivityController<AboutViewController> about = Robolectric.buildActivity(AboutViewController.class).setup();

        setConnected(false);
        Intent started = shadowOf(about.get()).getNextStartedActivity();
        assertEquals(NoNetworkViewController.class.getName(), started.getComponent().getClassName());

        about.pause();
        NoNetworkViewController noNetwork = Robolectric.buildActivity(NoNetworkViewController.class, started).setup().get();
        setConnected(false);
        // Neither a further loss nor Back leaves the screen
        assertNull(shadowOf(noNetwork).getNextStartedActivity());
        noNetwork.onBackPressed();
        assertFalse(noNetwork.isFinishing());

        setConnected(true);
        assertTrue(noNetwork.isFinishing());
    }

    @Test
    public void demoModeNeverCountsAsOffline() {
        DemoGateway.login();
        AboutViewController about = Robolectric.buildActivity(AboutViewController.class).setup().get();

        setConnected(false);
        assertNull(shadowOf(about).getNextStartedActivity());
        setConnected(true);
    }
}
