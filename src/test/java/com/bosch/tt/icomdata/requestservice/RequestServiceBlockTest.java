/*
 * Each test first fills dump with enveloped replies through reply, then calls service, which
 * serializes the dump and wraps the provider in a proxy that counts calls per id. Typed listeners
 * are proxies that push the parsed block, or the string error, onto results. next takes these in
 * order, so each request is awaited before the next one starts. The tests cover one request per
 * block type, replies that must fail, and the status codes that are sent again.
 */
package com.bosch.tt.icomdata.requestservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bosch.tt.comprovider.ComProvider;
import com.bosch.tt.comprovider.MessageExecutor;
import com.bosch.tt.comprovider.path.Path;
import com.bosch.tt.comprovider.path.PathID;
import com.bosch.tt.demoprovider.DemoProvider;
import com.bosch.tt.icomdata.block.ApList;
import com.bosch.tt.icomdata.block.FloatValue;
import com.bosch.tt.icomdata.block.listeners.RecordingListener;
import com.bosch.tt.icomdata.block.listeners.StringValueListener;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * GET replies of the DemoProvider, in the {code,response,body} envelope, parsed by
 * RequestServiceBlock into blocks, and the retry of failed requests.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestServiceBlockTest {

    /**
     * Keys are resource ids and values are the whole envelope as a string, as the DemoProvider
     * reads them.
     */
    private final JsonObject dump = new JsonObject();
    /**
     * Calls that reached the provider, per id; read after the requests to count resends.
     */
    private final Map<String, AtomicInteger> sent = new ConcurrentHashMap<>();
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();
    private MessageExecutor executor;

    @After
    public void tearDown() {
        // executor is created in service(); clearing empties its queue before it is shut down.
        executor.clear();
        executor.shutdownNow();
    }

    private void reply(String id, String code, String body) {
        // The body is inserted as raw JSON, not quoted, and response is always empty; e.g.
        // reply("/503", "503", "{}") stores {"code":"503","response":"","body":{}}.
        dump.addProperty(id, "{\"code\":\"" + code + "\",\"response\":\"\",\"body\":" + body + "}");
    }

    /** A service over a DemoProvider loaded from the dump; counts the calls that reach it per id. */
    private RequestServiceBlock service() {
        // The dump is serialized here, so replies added after this call never reach the provider.
        DemoProvider demo = new DemoProvider(new ByteArrayInputStream(dump.toString().getBytes(StandardCharsets.UTF_8)));
        ComProvider counted = (ComProvider) Proxy.newProxyInstance(ComProvider.class.getClassLoader(),
                new Class<?>[] {ComProvider.class}, (proxy, method, args) -> {
                    // The call is counted before it is answered, so a failing request still
                    // counts. The cast relies on each provider method taking the id as its first
                    // argument.
                    sent.computeIfAbsent((String) args[0], id -> new AtomicInteger()).incrementAndGet();
                    return method.invoke(demo, args);
                });
        // A fresh executor per service; tearDown shuts it down.
        executor = new MessageExecutor();
        return new RequestServiceBlock(counted, executor);
    }

    /** A block listener of the given type that hands the block it gets, or "error", to results. */
    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    // onSuccess hands over its third argument, the parsed block. equals and
                    // hashCode go by identity, so a listener equals only itself. Every other
                    // method, toString among them, returns the interface's simple name.
                    switch (method.getName()) {
                        case "onSuccess": results.add(args[2]); return null;
                        case "onError": results.add("error"); return null;
                        case "equals": return proxy == args[0];
                        case "hashCode": return System.identityHashCode(proxy);
                        default: return type.getSimpleName();
                    }
                }));
    }

    private Object next() throws InterruptedException {
        Object result = results.poll(5, TimeUnit.SECONDS);
        assertNotNull("no answer", result);
        return result;
    }

    @Test
    public void buildsEachBlockTypeFromTheEnvelope() throws Exception {
        // Each row holds the block name, from which the request method and listener names are
        // built, then the path, then the body without its id.
        String[][] blocks = {
            {"StringValue", "/heatSources/chStatus", "{\"type\":\"stringValue\",\"value\":\"on\"}"},
            {"FloatValue", "/dhwCircuits/dhw1/manualSetpoint", "{\"type\":\"floatValue\",\"value\":45.5,\"minValue\":30,\"maxValue\":60,\"unitOfMeasure\":\"C\"}"},
            {"RefEnum", "/system/sensors", "{\"type\":\"refEnum\",\"references\":[{\"id\":\"/system/sensors/outdoor\",\"uri\":\"http://gw/system/sensors/outdoor\"}]}"},
            {"HeatingCircuit", "/heatingCircuits/hc1", "{\"type\":\"refEnum\",\"references\":[]}"},
            {"SwitchProgram", "/heatingCircuits/hc1/switchPrograms/A", "{\"type\":\"switchProgram\",\"setpointProperty\":{\"id\":\"/heatingCircuits/hc1/temperatureLevels\",\"uri\":\"http://gw/t\"},"
                    + "\"maxNbOfSwitchPoints\":42,\"maxNbOfSwitchPointsPerDay\":6,\"switchPointTimeRaster\":15,\"writeable\":1,\"switchPoints\":[{\"dayOfWeek\":\"Mo\",\"setpoint\":\"comfort\",\"time\":360}]}"},
            {"Notifications", "/notifications", "{\"type\":\"notifications\",\"values\":[{\"dcd\":\"2024-01-01\",\"act\":\"A\",\"cat\":\"1\",\"ccd\":2,\"fc\":\"3\",\"orig\":\"B\",\"dlv\":\"0\"}]}"},
            {"ApList", "/gateway/wifi/apList", "{\"type\":\"remoteScan\",\"values\":[{\"ssid\":\"SG9tZQ==\",\"secType\":\"WPA2\",\"strength\":\"-60\"}]}"},
            {"ApProp", "/gateway/wifi/ap", "{\"type\":\"apProp\",\"values\":[{\"ssid\":\"SG9tZQ==\",\"passphrase\":\"secret\"}]}"},
            {"ArrayData", "/system/list", "{\"type\":\"arrayData\",\"values\":[\"x\",\"y\"]}"},
            {"GroupValue", "/system/group", "{\"type\":\"groupValue\",\"values\":[{\"sid\":\"1\",\"type\":\"t\",\"value\":\"v\"}]}"},
            {"HistoricalData", "/system/history", "{\"type\":\"historicalData\",\"values\":[{\"day\":1,\"gasConsumption\":2,\"waterConsumption\":3,\"duration\":4}]}"},
            {"SystemInfo", "/system/info", "{\"type\":\"systeminfo\",\"values\":[{\"Tok\":\"t\",\"Id\":\"1\",\"Ver\":\"2\",\"No\":\"3\"}]}"},
            {"HCMode", "/heatingCircuits/hc1/modes", "{\"type\":\"hcModeList\",\"values\":[{\"holiday\":\"off\",\"manual\":\"on\",\"floordrying\":\"off\",\"auto\":\"off\"}]}"},
        };
        for (String[] block : blocks) {
            // Every body begins with {"type" exactly once, so the path goes in as the block's id;
            // e.g. /system/list becomes
            // {"id":"/system/list","type":"arrayData","values":["x","y"]}.
            reply(block[1], "200", block[2].replace("{\"type\"", "{\"id\":\"" + block[1] + "\",\"type\""));
        }
        // The recording is kept out of blocks because requestRecording takes a path and a resource
        // id rather than one path.
        reply("/recordings/heatSources/power", "200", "{\"id\":\"/recordings/heatSources/power\",\"type\":\"recording\",\"sampleRate\":\"3600\","
                + "\"recording\":[{\"c\":1,\"y\":2}],\"recording-type\":\"hourly\",\"interval\":\"2024-01-01\",\"recordedResource\":{\"id\":\"/heatSources/power\",\"uri\":\"http://gw/p\"}}");
        RequestServiceBlock service = service();

        for (String[] block : blocks) {
            // For the StringValue row this loads StringValueListener and calls
            // requestStringValue(Path, StringValueListener) by reflection, so a row whose names
            // match no method fails here.
            Class<?> listenerType = Class.forName("com.bosch.tt.icomdata.block.listeners." + block[0] + "Listener");
            RequestServiceBlock.class.getMethod("request" + block[0], Path.class, listenerType)
                    .invoke(service, new PathID(block[1]), listener(listenerType));
            Object result = next();
            // The block's class must carry the row's name; the assertion message names the path
            // that failed.
            assertEquals(block[1], block[0], result.getClass().getSimpleName());
            // Two types also have fields checked: FloatValue's value 45.5 and maxValue 60 from the
            // body, and ApList's first ssid, which must read back as Home.
            if (result instanceof FloatValue) {
                assertEquals(45.5f, ((FloatValue) result).getValue(), 0f);
                assertEquals(60f, ((FloatValue) result).getMaxValue(), 0f);
            } else if (result instanceof ApList) {
                assertEquals("Home", ((ApList) result).getValues().get(0).getSsid());
            }
        }
        // The dump's only recording reply is the one under /recordings/heatSources/power.
        service.requestRecording(new PathID("/recordings/"), "/heatSources/power", listener(RecordingListener.class));
        assertEquals("Recording", next().getClass().getSimpleName());
    }

    @Test
    public void reportsEveryBadReplyAsError() throws Exception {
        // A reply cut off before its last brace is still read.
        dump.addProperty("/cut", "{\"code\":\"200\",\"response\":\"OK\",\"body\":{\"id\":\"/cut\",\"type\":\"stringValue\",\"value\":\"x\"}");
        // Each of these must reach onError: a body that is a JSON string instead of an object, a
        // 423 code, a body with no type, and a body with no id.
        reply("/text", "200", "\"plain\"");
        reply("/locked", "423", "{\"id\":\"/locked\",\"type\":\"stringValue\",\"value\":\"x\"}");
        reply("/untyped", "200", "{\"id\":\"/untyped\",\"value\":\"x\"}");
        reply("/anonymous", "200", "{\"type\":\"stringValue\",\"value\":\"x\"}");
        RequestServiceBlock service = service();

        service.requestStringValue(new PathID("/cut"), listener(StringValueListener.class));
        assertEquals("StringValue", next().getClass().getSimpleName());
        // /missing has no reply in the dump at all.
        for (String id : Arrays.asList("/text", "/locked", "/untyped", "/anonymous", "/missing")) {
            service.requestStringValue(new PathID(id), listener(StringValueListener.class));
            assertEquals(id, "error", next());
        }
    }

    @Test
    public void retriesOnlyTheExpectedCodes() throws Exception {
        // Replies for 500, 503 and 504 get an empty body; /404 gets no reply, so it is requested
        // but absent from the dump.
        for (String code : Arrays.asList("500", "503", "504")) {
            reply("/" + code, code, "{}");
        }
        RequestServiceBlock service = service();

        for (String id : Arrays.asList("/500", "/503", "/504", "/404")) {
            service.requestStringValue(new PathID(id), listener(StringValueListener.class));
            assertEquals(id, "error", next());
        }
        // Three calls each for 500 and 504 mean two resends after the first. 503 and the absent id
        // are sent once, so they are not resent. Every id has an entry, as each request reaches
        // the proxy at least once.
        assertEquals(3, sent.get("/500").get());
        assertEquals(1, sent.get("/503").get());
        assertEquals(3, sent.get("/504").get());
        assertEquals(1, sent.get("/404").get());
    }
}
