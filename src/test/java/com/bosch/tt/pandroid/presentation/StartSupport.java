package com.bosch.tt.pandroid.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bosch.tt.comlibprovider.Provider;
import com.bosch.tt.comprovider.ComProvider;
import com.bosch.tt.comprovider.Message;
import com.bosch.tt.comprovider.MessageExecutor;
import com.bosch.tt.comprovider.MessageListener;
import com.bosch.tt.icomdata.block.listeners.SetListener;
import com.bosch.tt.pandroid.PandDependencyFactory;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.LoginDataPand;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.SharedPreferencesManager;
import com.bosch.tt.pandroid.data.manager.pairing.GazPairingDataParser;
import com.bosch.tt.pandroid.presentation.welcome.SplashScreenViewController;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app as a phone would for the screen tests: a fresh install, the next screen the app starts, the
 * phone's Wi-Fi, and a gateway that refuses some requests.
 */
public final class StartSupport {

    public static final String GATEWAY_ID = "123456789";
    public static final String GATEWAY_PASSWORD = "AbCd-1234-EfGh-5678";
    public static final String GATEWAY_MAC = "00-1A-2B-3C-4D-5E";
    public static final String GATEWAY_HOTSPOT = "gaz7200-3C4D5E";
    public static final String HOME_NETWORK = "HomeNetwork";

    private StartSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The app keeps its repository, storage and factory in statics; each test starts as a new install.
     */
    public static void freshInstall() {
        RepositoryPand.instance = null;
        SharedPreferencesManager.instance = null;
        PandDependencyFactory.instance = null;
        // Nor does a new process browse with an earlier one's mDNS manager.
        ReflectionHelpers.setStaticField(Provider.class, "nativeMdnsManager", null);
    }

    public static SharedPreferencesManager storage() {
        return SharedPreferencesManager.getInst(app());
    }

    /** A gateway paired before, stored as the last one used. */
    public static LoginDataPand storeGateway(String userPassword, boolean rememberMe) {
        LoginDataPand gateway = new LoginDataPand(GATEWAY_ID, GATEWAY_ID, GATEWAY_PASSWORD, userPassword, "TeleHeater", true,
                GATEWAY_MAC);
        gateway.setRememberMe(rememberMe);
        storage().storePrivacyAcceptance(System.currentTimeMillis());
        storage().storeGateway(GATEWAY_ID, gateway);
        storage().storeLastConnectedGatewayId(GATEWAY_ID);
        return gateway;
    }

    /** Runs the main looper until the condition holds, while the library's callbacks arrive on their own threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started, which must be of the expected class. */
    public static Intent nextStarted(Class<? extends Activity> expected) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Starts the app from its launcher entry; the splash moves on 2 s after the library set-up. */
    public static void launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashScreenViewController.class.getName(), launcher.getComponent().getClassName());
        open(SplashScreenViewController.class, launcher);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app(), screen));
    }

    /** Opens the screen the app started next, as the phone would. */
    public static <T extends Activity> T follow(Class<T> screen) {
        return open(screen, nextStarted(screen));
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Presses a button of the latest dialog. */
    public static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True once a shown dialog holds the text. */
    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    /** The phone on the given Wi-Fi network, or on none when ssid is null. */
    public static void onWifi(String ssid) {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        if (ssid == null) {
            shadowOf(connectivity).setActiveNetworkInfo(null);
            shadowOf(wifi).setConnectionInfo(null);
            return;
        }
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(network).setExtraInfo("\"" + ssid + "\"");
        shadowOf(connectivity).setActiveNetworkInfo(network);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** The phone moves to the given Wi-Fi network (to none when ssid is null) and tells the app. */
    public static void networkChanges(String ssid) {
        onWifi(ssid);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone has a dialer for the app's support number. */
    public static void phoneHasDialer() {
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "phone.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + app().getString(R.string.contact_phone_number))), dialer);
    }

    /** Sends a gateway request of the app's request service and waits until the gateway took it. */
    public static void gatewayTakes(Consumer<SetListener> request) {
        String[] answer = new String[1];
        request.accept(new SetListener() {
            @Override
            public void onSuccess(String clientId, Message request) {
                answer[0] = "";
            }

            @Override
            public void onError(String error, Message request) {
                answer[0] = error;
            }
        });
        await(() -> answer[0] != null);
        assertEquals("", answer[0]);
    }

    /**
     * The stand-in gateway as a pairing leaves it: given the home network on its hotspot, then holding the user
     * password, with the phone on the home network.
     */
    public static void pairedGateway(String userPassword) {
        onWifi(GATEWAY_HOTSPOT);
        RepositoryPand repository = RepositoryPand.getInst();
        repository.setComProviderWithEmptyPassword(GATEWAY_ID, GATEWAY_ID, GATEWAY_PASSWORD, GATEWAY_MAC);
        gatewayTakes(listener -> repository.getRequestServicePand().requestSetHomeNetwork(
                new GazPairingDataParser().getWifiConfigurationEncoded(HOME_NETWORK, "home-secret"), listener));
        onWifi(HOME_NETWORK);
        gatewayTakes(listener -> repository.getRequestServicePand().requestSetPersonalPassword(userPassword, listener));
    }

    /** What the gateway answers for the resource, read through the app's own provider. */
    public static String gatewayHolds(String resource) {
        String[] held = new String[1];
        RepositoryPand.getInst().getRequestServicePand().getProvider().getJSONFromURI(resource, new MessageListener() {
            @Override
            public void onSuccess(String json) {
                held[0] = json;
            }

            @Override
            public void onError(String json) {
                held[0] = json;
            }
        });
        await(() -> held[0] != null);
        return held[0];
    }

    /**
     * The gateway behind the given provider, answering with the error for every request whose resource contains
     * the given part (every request when it is null).
     */
    public static ComProvider refusing(ComProvider gateway, String resource, String errorJson) {
        return (ComProvider) Proxy.newProxyInstance(ComProvider.class.getClassLoader(), new Class<?>[]{ComProvider.class},
                (proxy, method, args) -> {
                    MessageListener listener = null;
                    for (Object arg : args == null ? new Object[0] : args) {
                        if (arg instanceof MessageListener) {
                            listener = (MessageListener) arg;
                        }
                    }
                    boolean refused = resource == null
                            || (args != null && args[0] instanceof String && ((String) args[0]).contains(resource));
                    if (listener != null && refused) {
                        listener.onError(errorJson);
                        return null;
                    }
                    return method.invoke(gateway, args);
                });
    }

    /** Installs as the app's repository one whose gateway refuses as above unless the user password is accepted. */
    public static void gatewayRefusing(String resource, String errorJson, String acceptedUserPassword) {
        RepositoryPand.instance = new RepositoryPand() {
            @Override
            public void configureProvider(LoginDataPand loginData) {
                super.configureProvider(loginData);
                if (!loginData.getUserPassword().equals(acceptedUserPassword)) {
                    setProviderWithMessageExecutor(refusing(comLibProvider, resource, errorJson), new MessageExecutor());
                }
            }
        };
    }

    public static String error(int code) {
        return "{\"code\":\"" + code + "\",\"response\":\"Error\",\"body\":\"\"}";
    }
}
