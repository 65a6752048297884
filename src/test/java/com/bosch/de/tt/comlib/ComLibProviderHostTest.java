package com.bosch.de.tt.comlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bosch.tt.comlibprovider.ComLibProvider;
import com.bosch.tt.comprovider.MessageListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's ComLibProvider reaches the gateway through ComLib, the SWIG wrappers and the host's
 * stand-in for the native library; answers come back through the director callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class ComLibProviderHostTest {

    private static final String HOT_WATER_SETPOINT = "/dhwCircuits/dhw1/manualSetpoint";

    private final ComLibProvider provider = new ComLibProvider("123456789012", "gatewaypassword",
            "TeleHeater", "", "xmpp-gateway.example", "5222",
            service_type_t.SERVICE_TYPE_I_COM_WIFI_AUTO);

    /** Waits for one answer and records whether it was a success. */
    private static final class Answer implements MessageListener {
        final CountDownLatch done = new CountDownLatch(1);
        volatile boolean success;
        volatile String json;

        @Override
        public void onSuccess(String json) {
            finish(true, json);
        }

        @Override
        public void onError(String json) {
            finish(false, json);
        }

        private void finish(boolean success, String json) {
            this.success = success;
            this.json = json;
            done.countDown();
        }

        Answer await() throws InterruptedException {
            assertTrue("no callback", done.await(10, TimeUnit.SECONDS));
            return this;
        }

        JsonObject body() {
            return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("body");
        }
    }

    private Answer get(String path) throws InterruptedException {
        Answer answer = new Answer();
        provider.getJSONFromURI(path, answer);
        return answer.await();
    }

    @Test
    public void putIsKeptByTheGatewayAndUnknownPathFails() throws Exception {
        Answer put = new Answer();
        provider.putJSONToURI(HOT_WATER_SETPOINT, "{\"value\":55.0}", put);
        assertTrue(put.await().json, put.success);

        assertEquals(55f, get(HOT_WATER_SETPOINT).body().get("value").getAsFloat(), 0f);
        Answer missing = get("/dhwCircuits/dhw2/manualSetpoint");
        assertTrue(!missing.success && missing.json.contains("404"));
    }
}
