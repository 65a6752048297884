package com.bosch.tt.pandroid.presentation.home;

import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.bosch.tt.comprovider.ComProvider;
import com.bosch.tt.comprovider.MessageExecutor;
import com.bosch.tt.comprovider.MessageListener;
import com.bosch.tt.demoprovider.DemoProvider;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.StartSupport;
import com.bosch.tt.pandroid.presentation.util.LoginUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import butterknife.internal.DebouncingOnClickListener;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/**
 * Demo mode as the Welcome screen's demo button starts it, and reads of what the demo gateway holds.
 */
public final class DemoGateway {

    public static final String CH_SETPOINT = "/heatingCircuits/hc1/manualSupplyTempSetpoint";
    public static final String DHW_SETPOINT = "/dhwCircuits/dhw1/manualSetpoint";

    private DemoGateway() {
    }

    /** Logs in to the demo gateway the way Welcome does; returns the gateway id. */
    public static String login() {
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        String label = host.getString(R.string.demo_gatewayid_label);
        RepositoryPand.getInst().setComProviderWithEmptyPassword(label, label, "", "");
        LoginUtils.performDemoLoginOperation(host);
        // The demo login starts System, which these tests do not run.
        shadowOf(host).getNextStartedActivity();
        // A click re-enables clicks through a main-looper post, which a test that ends right after
        // its last click leaves pending for good (Robolectric clears the looper between tests).
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return label;
    }

    /** Logs in to the demo gateway with a changed copy of the demo dump (path -> response). */
    public static String loginWith(Consumer<JsonObject> change) throws Exception {
        String label = login();
        JsonObject dump = JsonParser.parseReader(new InputStreamReader(
                StartSupport.app().getAssets().open(LoginUtils.ASSETS_DEMO_DEFAULT_FILE), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(dump);
        RepositoryPand.getInst().setProviderWithMessageExecutor(
                new DemoProvider(new ByteArrayInputStream(dump.toString().getBytes(StandardCharsets.UTF_8))),
                new MessageExecutor());
        return label;
    }

    /** Opens Home and waits until it shows the hot water setpoint and has both setpoint ranges. */
    public static HomeViewController openHome() {
        HomeViewController home = Robolectric.buildActivity(HomeViewController.class).setup().get();
        await(() -> !panelValue(home, R.id.home_panel_view_hotwater).isEmpty()
                && home.presenter.centralHeatingRange.getValue() != null
                && home.presenter.hotWaterRange.getValue() != null);
        return home;
    }

    /** Sets the "value" of one resource in a dump. */
    public static void setValue(JsonObject dump, String path, String value) {
        JsonObject response = JsonParser.parseString(dump.get(path).getAsString()).getAsJsonObject();
        response.getAsJsonObject("body").addProperty("value", value);
        dump.addProperty(path, response.toString());
    }

    /** The "value" the demo gateway holds for a resource, or null when it has none. */
    public static String value(String path) {
        return value(RepositoryPand.getInst().getRequestServicePand().getProvider(), path);
    }

    public static String value(ComProvider provider, String path) {
        String[] json = new String[1];
        provider.getJSONFromURI(path, new MessageListener() {
            @Override
            public void onSuccess(String response) {
                json[0] = response;
            }

            @Override
            public void onError(String response) {
            }
        });
        return json[0] == null ? null
                : JsonParser.parseString(json[0]).getAsJsonObject().getAsJsonObject("body").get("value").getAsString();
    }

    /** Changes the "value" of a resource on the demo gateway, as another phone would. */
    public static void put(String path, String value) {
        RepositoryPand.getInst().getRequestServicePand().getProvider()
                .putJSONToURI(path, "{\"value\":" + value + "}", new MessageListener() {
                    @Override
                    public void onSuccess(String response) {
                    }

                    @Override
                    public void onError(String response) {
                        throw new AssertionError(response);
                    }
                });
    }

    public static float floatValue(String path) {
        return Float.parseFloat(value(path));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The big value of a BoschPanelView. */
    public static String panelValue(Activity activity, int panelId) {
        return ((TextView) activity.findViewById(panelId).findViewById(R.id.bosch_panel_primary_value)).getText().toString();
    }
}
