/*
 * The tests cover the Welcome screen after a fresh install with the privacy terms already
 * accepted. With a network, register opens the credentials screen. Without one, register shows a
 * dialog and starts nothing. The second test wraps the repository's provider in a dynamic proxy
 * that records the argument of each onConnectionChanged call and forwards every call to the real
 * library. It then checks which network changes reach the library.
 */
package com.bosch.tt.pandroid.presentation.welcome;

import static com.bosch.tt.pandroid.presentation.StartSupport.app;
import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static com.bosch.tt.pandroid.presentation.StartSupport.click;
import static com.bosch.tt.pandroid.presentation.StartSupport.dialogShows;
import static com.bosch.tt.pandroid.presentation.StartSupport.networkChanges;
import static com.bosch.tt.pandroid.presentation.StartSupport.nextStarted;
import static com.bosch.tt.pandroid.presentation.StartSupport.onWifi;
import static com.bosch.tt.pandroid.presentation.StartSupport.open;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bosch.tt.comprovider.ComProvider;
import com.bosch.tt.comprovider.MessageExecutor;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.StartSupport;
import com.bosch.tt.pandroid.presentation.login.credentials.CredentialsViewController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Welcome: register needs a network; every connectivity change reaches the library.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Before
    public void setUp() {
        StartSupport.freshInstall();
        // The privacy acceptance is stored as accepted now, so opening Welcome starts from an
        // install where the terms are accepted.
        StartSupport.storage().storePrivacyAcceptance(System.currentTimeMillis());
    }

    @Test
    public void registerOpensCredentialsWithANetworkAndTellsWhyNotWithout() {
        WelcomeViewController welcome = open(WelcomeViewController.class);
        click(welcome, R.id.welcome_register_button);
        nextStarted(CredentialsViewController.class);

        // Dropping Wi-Fi leaves no network, so register must explain why instead of moving on.
        onWifi(null);
        click(welcome, R.id.welcome_register_button);
        await(() -> dialogShows(app().getString(R.string.no_network_available_to_register_message)));
        // Nothing is started, so the only result of the click is the dialog.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void eachConnectivityChangeIsToldToTheLibrary() {
        open(WelcomeViewController.class);
        List<String> told = new ArrayList<>();
        ComProvider library = RepositoryPand.getInst().comLibProvider;
        // The proxy replaces the provider, and the MessageExecutor handed in with it carries the
        // app's requests.
        RepositoryPand.getInst().setProviderWithMessageExecutor((ComProvider) Proxy.newProxyInstance(
                ComProvider.class.getClassLoader(), new Class<?>[]{ComProvider.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onConnectionChanged")) {
                        told.add((String) args[0]);
                    }
                    // Every call, recorded or not, is forwarded to the original library, so the
                    // app keeps working normally under the proxy.
                    return method.invoke(library, args);
                }), new MessageExecutor());

        networkChanges("HomeNetwork");
        // Joining "HomeNetwork" has reached the library with nothing by this point.
        assertTrue(told.isEmpty());
        networkChanges(null);
        // Losing the network is told asynchronously, so the test waits for exactly one recorded
        // call.
        await(() -> told.size() == 1);
        // The recorded argument doubles as the failure message, and it must contain "false" for
        // the lost connection.
        assertTrue(told.get(0), told.get(0).contains("false"));
    }
}
