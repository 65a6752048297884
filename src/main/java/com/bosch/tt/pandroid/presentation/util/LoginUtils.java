/*
 * Moves the user from the startup and login screens to the next activity, and sets up demo mode.
 * Navigation in this class goes through createIntent, which starts the target, turns off the
 * transition animation and finishes the current activity. Demo login opens a dump file from the
 * demo assets folder and wraps it in a DemoProvider. It registers that provider on the shared
 * RepositoryPand, then opens the system screen; a real login only opens that screen.
 * redirectToAppInitialPoint picks the first screen from the stored privacy acceptance, a
 * country-change flag and the saved gateways.
 */
package com.bosch.tt.pandroid.presentation.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;

import com.bosch.tt.comprovider.MessageExecutor;
import com.bosch.tt.demoprovider.DemoProvider;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.LoginDataPand;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.StorageManager;
import com.bosch.tt.pandroid.presentation.login.LoginViewController;
import com.bosch.tt.pandroid.presentation.privacy.PrivacyViewController;
import com.bosch.tt.pandroid.presentation.productupdate.ProductUpdateViewController;
import com.bosch.tt.pandroid.presentation.system.SystemViewController;
import com.bosch.tt.pandroid.presentation.welcome.WelcomeViewController;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import timber.log.Timber;

public class LoginUtils {

    public static final String DASH_STRING = "-";

    public static final String EMPTY_STRING = "";

    public static final String ASSETS_DEMO_FOLDER = "demo";

    public static final String ASSETS_DEMO_FILE_NAME = "demo_boiler.dump";

    /**
     * Default dump path "demo/demo_boiler.dump".
     */
    public static final String ASSETS_DEMO_DEFAULT_FILE = ASSETS_DEMO_FOLDER + "/" + ASSETS_DEMO_FILE_NAME;

    public static final String EXTRAS_KEY_AUTO_LOGIN = "extras_auto_login";

    public static void createIntent(final Activity activity,
                                    final Intent intent) {

        activity.startActivity(intent);
        // overridePendingTransition must follow startActivity or finish to take effect; zeros mean
        // no animation.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    public static void performDemoLoginOperation(Activity activity,
                                                 final String demoFile) {

        // A null name falls back to the default dump; any other name is taken inside the demo
        // folder, e.g. "x.dump" opens "demo/x.dump".
        String demoFileToLoad = ASSETS_DEMO_DEFAULT_FILE;
        if (demoFile != null) {
            demoFileToLoad = ASSETS_DEMO_FOLDER + "/" + demoFile;
        }

        try {
            InputStream inputStream = activity.getAssets().open(demoFileToLoad);
            DemoProvider demoProvider = new DemoProvider(inputStream);
            // The provider is replaced, with a fresh MessageExecutor, before the system screen is
            // started.
            RepositoryPand.getInst().setProviderWithMessageExecutor(demoProvider, new MessageExecutor());

            final Intent connect = new Intent(activity, SystemViewController.class);
            LoginUtils.createIntent(activity, connect);
        } catch (IOException e) {
            Timber.e(e, e.getMessage());
        }
    }

    public static void performDemoLoginOperation(Activity activity) {

        // The bare file name resolves to the same path as the default.
        performDemoLoginOperation(activity, ASSETS_DEMO_FILE_NAME);
    }

    public static void performLoginOperation(final Activity activity) {

        final Intent connect = new Intent(activity, SystemViewController.class);
        LoginUtils.createIntent(activity, connect);
    }

    /**
     * On IOException the empty list is returned; on success the list comes from Arrays.asList, so
     * it is fixed-size and callers cannot add to it.
     */
    public static List<String> readCompleteDumpAssetsNames(Context context) {

        AssetManager assetManager = context.getAssets();
        List<String> assetsFileNames = new ArrayList<>();

        try {
            assetsFileNames = Arrays.asList(assetManager.list("demo"));
        } catch (IOException e) {
            Timber.e(e.getMessage());
        }

        return assetsFileNames;
    }

    /**
     * Checks run in order: no privacy acceptance (stored value 0) beats a country change, which
     * beats saved gateways; with none of these the welcome screen opens.
     */
    public static void redirectToAppInitialPoint(Activity activity,
                                                 StorageManager storageManager,
                                                 final boolean changeCountry) {

        final Map<String, LoginDataPand> gateways = storageManager.getStoredGatewayList();
        final Intent connect;

        if (storageManager.getPrivacyAcceptance() == 0) {
            connect = new Intent(activity, PrivacyViewController.class);
        } else if (changeCountry) {
            connect = new Intent(activity, ProductUpdateViewController.class);

            final int msgProductUpdate;

            // Picks one of four update messages by comparing now with three fixed cut-off moments
            // in a fixed time zone, latest cut-off reached first. cal.set changes only year, month
            // and day, so each cut-off keeps the current time of day. On a cut-off day itself the
            // values match and the later message is chosen; before the first cut-off, period_1 is
            // used.
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            long currentMilliSeconds = cal.getTimeInMillis();
            cal.set(2022, Calendar.MARCH, 31);
            long firstDateMiliSeconds = cal.getTimeInMillis();
            cal.set(2022, Calendar.JUNE, 1);
            long secondDateMiliSeconds = cal.getTimeInMillis();
            cal.set(2022, Calendar.OCTOBER, 1);
            long thirdDateMiliSeconds = cal.getTimeInMillis();

            if (currentMilliSeconds >= thirdDateMiliSeconds) {
                msgProductUpdate = R.string.product_update_message_period_4;
            } else if (currentMilliSeconds >= secondDateMiliSeconds) {
                msgProductUpdate = R.string.product_update_message_period_3;
            } else if (currentMilliSeconds >= firstDateMiliSeconds) {
                msgProductUpdate = R.string.product_update_message_period_2;
            } else {
                msgProductUpdate = R.string.product_update_message_period_1;
            }
            // The resource id travels as an int extra.
            connect.putExtra("productUpdateMessage", msgProductUpdate);
        } else if (gateways != null && !gateways.isEmpty()) {
            connect = new Intent(activity, LoginViewController.class);
        } else {
            connect = new Intent(activity, WelcomeViewController.class);
        }

        LoginUtils.createIntent(activity, connect);
    }

    public static void storeLoginData(final StorageManager storageManager,
                                      final LoginDataPand loginDataPand) {

        // Both calls use the same gateway id: one saves the entry, the other marks it as last
        // connected.
        storageManager.storeGateway(loginDataPand.getGatewayID(), loginDataPand);
        storageManager.storeLastConnectedGatewayId(loginDataPand.getGatewayID());
    }
}
