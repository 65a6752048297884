/*
 * Runs real use cases through the RepositoryPand singleton, whose provider setUp swaps for a
 * DemoProvider over a small dump, with a fresh MessageExecutor. Each listener turns its callbacks
 * into short strings on events, and next takes them in order, so a test reads a use case's
 * callbacks as a sequence. Writes land in the demo gateway: tests set a value and read it back
 * through another use case, or check that a non-200 code maps to the expected error type.
 */
package com.bosch.tt.pandroid.business.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bosch.tt.boschcontrols.model.Measure;
import com.bosch.tt.comprovider.MessageExecutor;
import com.bosch.tt.demoprovider.DemoProvider;
import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.container.InformationItem;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.type.SummerWinterMode;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.RequestServicePand;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.EnumMapper;

/**
 * Use case chains run through RepositoryPand and the request queue against the app's own
 * DemoProvider, loaded from a small dump built here.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoGatewayUseCaseTest {

    /**
     * Holds each callback as a string in arrival order; next waits up to five seconds for the next
     * one.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    private RepositoryPand repository;
    private RequestServicePand requestService;

    @Before
    public void setUp() {
        JsonObject dump = new JsonObject();
        // Eight resources answer 200 through put. There is no hardware version entry, and the
        // gateway info test relies on that.
        put(dump, "/heatSources/chStatus", "{\"id\":\"/heatSources/chStatus\",\"type\":\"stringValue\",\"value\":\"on\"}");
        put(dump, "/heatingCircuits/hc1/operationMode", "{\"id\":\"/heatingCircuits/hc1/operationMode\",\"type\":\"stringValue\",\"value\":\"auto\"}");
        put(dump, "/heatingCircuits/hc1/manualSupplyTempSetpoint", "{\"id\":\"/heatingCircuits/hc1/manualSupplyTempSetpoint\",\"type\":\"floatValue\",\"value\":60.0,\"minValue\":35.0,\"maxValue\":82.0,\"unitOfMeasure\":\"C\"}");
        put(dump, "/heatingCircuits/hc1/actualSupplyTemperature", "{\"id\":\"/heatingCircuits/hc1/actualSupplyTemperature\",\"type\":\"floatValue\",\"value\":48.5,\"unitOfMeasure\":\"C\"}");
        put(dump, "/heatingCircuits/hc1/suWiSwitchMode", "{\"id\":\"/heatingCircuits/hc1/suWiSwitchMode\",\"type\":\"stringValue\",\"value\":\"forced\"}");
        put(dump, "/dhwCircuits/dhw1/manualSetpoint", "{\"id\":\"/dhwCircuits/dhw1/manualSetpoint\",\"type\":\"floatValue\",\"value\":45.0,\"minValue\":35.0,\"maxValue\":60.0,\"unitOfMeasure\":\"C\"}");
        put(dump, "/gateway/versionFirmware", "{\"id\":\"/gateway/versionFirmware\",\"type\":\"stringValue\",\"value\":\"04.07.00\"}");
        put(dump, "/gateway/uuid", "{\"id\":\"/gateway/uuid\",\"type\":\"stringValue\",\"value\":\"123456789\"}");
        // These two keep a raw non-200 envelope, 423 and 400, which the password test expects to
        // be mapped to its two error types.
        dump.addProperty("/gateway/userpassword", "{\"code\":\"423\",\"response\":\"Locked\",\"body\":{}}");
        dump.addProperty("/gateway/resetUserPwd", "{\"code\":\"400\",\"response\":\"Bad Request\",\"body\":{}}");

        // getInst returns the shared repository; setting its provider changes what every use case
        // built on it talks to.
        repository = RepositoryPand.getInst();
        repository.setProviderWithMessageExecutor(new DemoProvider(new ByteArrayInputStream(dump.toString().getBytes(StandardCharsets.UTF_8))), new MessageExecutor());
        requestService = repository.getRequestServicePand();
    }

    @After
    public void tearDown() {
        // The static instance is reset after the executor is cleared, so the repository set up
        // here is not left in place for the next test.
        repository.clearExecutor();
        RepositoryPand.instance = null;
    }

    private static void put(JsonObject dump, String id, String body) {
        // Builds the envelope the DemoProvider reads: code 200, response OK, and the body parsed
        // into a JSON object, all stored as a string under the id.
        JsonObject response = new JsonObject();
        response.addProperty("code", "200");
        response.addProperty("response", "OK");
        response.add("body", JsonParser.parseString(body));
        dump.addProperty(id, response.toString());
    }

    private String next() throws InterruptedException {
        String event = events.poll(5, TimeUnit.SECONDS);
        assertNotNull("no answer from the demo gateway", event);
        return event;
    }

    /**
     * Every error here is cast to PandError and recorded by its type name, e.g.
     * ERROR_SET_PASSWORD_WRONG.
     */
    private SetUseCaseListener setListener() {
        return new SetUseCaseListener() {
            @Override
            public void onSetUseCaseSuccess() {
                events.add("set");
            }

            @Override
            public void onUseCaseError(Throwable error) {
                events.add(String.valueOf(((PandError) error).getType()));
            }
        };
    }

    /**
     * Maps every callback of the central heating read to one event string, with the range written
     * as min..max and unit.
     */
    private void readCentralHeating() {
        new UseCaseGetCentralHeating(requestService).executeUseCase(RequestServicePand.PERIODICITY_NO, new UseCaseGetCentralHeating.CentralHeatingListener() {
            @Override public void onCentralHeatingEnabled() { events.add("enabled"); }
            @Override public void onCentralHeatingDisabled() { events.add("disabled"); }
            @Override public void onCentralHeatingOff() { events.add("off"); }
            @Override public void onCentralHeatingManual() { events.add("manual"); }
            @Override public void onCentralHeatingAuto() { events.add("auto"); }
            @Override public void onCentralHeatingCurrentTemperature(Float temperature) { events.add("outlet " + temperature); }
            @Override public void onCentralHeatingMaxRange(Measure range) {
                events.add("range " + range.minimum + ".." + range.maximum + " " + range.unit);
            }
            @Override public void onCentralHeatingSetpoint(Float setpoint) { events.add("setpoint " + setpoint); }
            @Override public void onUseCaseError(Throwable error) { events.add("error " + error); }
        });
    }

    @Test
    public void centralHeatingChainFollowsTheModeAndSettingManualModeWithSetpointLandsInTheGateway() throws Exception {
        // With chStatus on and operationMode auto, the read gives enabled, auto and the 48.5
        // actual supply temperature, in that order.
        readCentralHeating();
        assertEquals("enabled", next());
        assertEquals("auto", next());
        assertEquals("outlet 48.5", next());

        // Writes setpoint 70 and MODE_1 in one use case; the set event comes once the demo gateway
        // has answered.
        new UseCaseSetCentralHeatingManualSetpointAndOperationMode(requestService, EnumMapper.EnumValue.MODE_1).executeUseCase(70f, setListener());
        assertEquals("set", next());

        // The same read now reports manual, along with the 35..82 range of
        // manualSupplyTempSetpoint and the written 70.0.
        readCentralHeating();
        assertEquals("enabled", next());
        assertEquals("manual", next());
        // The outlet answer may come at any point, as its request starts once the setpoint's answer
        // is in, but the range comes before the setpoint.
        List<String> rest = Arrays.asList(next(), next(), next());
        assertTrue(rest.toString(), rest.contains("outlet 48.5"));
        // The dump's unit C arrives as the degree sign followed by C, so the use case converts the
        // unit.
        int range = rest.indexOf("range 35.0..82.0 \u00b0C");
        // The range >= 0 check matters because indexOf returns -1 for a missing range, and -1
        // would pass the order check.
        assertTrue(rest.toString(), range >= 0 && range < rest.indexOf("setpoint 70.0"));
    }

    @Test
    public void hotWaterSetpointIsReadWithItsRange() throws Exception {
        new UseCaseGetHotWater(requestService).executeUseCase(RequestServicePand.PERIODICITY_NO, new UseCaseGetHotWater.HotWaterSetpointListener() {
            @Override
            public void onHotWaterSetpointSuccess(Measure hotWater) {
                events.add(hotWater.value + " " + hotWater.unit + " " + hotWater.minimum + ".." + hotWater.maximum);
            }

            @Override
            public void onUseCaseError(Throwable error) {
                events.add("error " + error);
            }
        });
        // Value, unit and range all come from the dhw1 manualSetpoint entry, with C turned into
        // degrees C.
        assertEquals("45.0 \u00b0C 35.0..60.0", next());
    }

    @Test
    public void summerAndWinterAreWrittenSoTheyReadBackUnchanged() throws Exception {
        // Each mode is written, its set event awaited, and only then read back, so the read sees
        // the write.
        for (SummerWinterMode mode : new SummerWinterMode[] {SummerWinterMode.SUMMER, SummerWinterMode.WINTER}) {
            new UseCaseSetWinterSummerMode(requestService).executeUseCase(mode, setListener());
            assertEquals("set", next());
            new UseCaseGetWinterSummerMode(requestService).executeUseCase(RequestServicePand.PERIODICITY_NO, new UseCaseGetWinterSummerMode.SummerWinterModeListener() {
                @Override public void onSummerWinterModeSuccess(SummerWinterMode read) { events.add(read.name()); }
                @Override public void onSummerWinterModeNotAvailable() { events.add("not available"); }
                @Override public void onUseCaseError(Throwable error) { events.add("error " + error); }
            });
            assertEquals(mode.name(), next());
        }
    }

    @Test
    public void gatewayInfoChainGoesOnPastAMissingHardwareVersion() throws Exception {
        new UseCaseGetGatewayInfo(requestService).executeUseCase(null, new UseCaseGetGatewayInfo.GatewayInfoListener() {
            @Override
            public void onGatewayInfoSuccess(List<InformationItem> items) {
                StringBuilder text = new StringBuilder();
                for (InformationItem item : items) {
                    text.append(item.getTitle()).append('=').append(item.getValue()).append(' ');
                }
                events.add(text.toString().trim());
            }

            @Override
            public void onUseCaseError(Throwable error) {
                events.add(String.valueOf(((PandError) error).getType()));
            }
        });
        // The chain reports the failed hardware version read through onUseCaseError and still
        // delivers the firmware and uuid items afterwards through the success callback.
        assertEquals("ERROR_GET_HARDWARE_VERSION", next());
        assertEquals("info_version_firmware=04.07.00 info_version_uuid=123456789", next());
    }

    @Test
    public void passwordErrorsAreMappedFromTheGatewayStatusCode() throws Exception {
        new UseCaseSetPersonalPassword(repository).executeUseCase("secret", setListener());
        assertEquals("ERROR_SET_PASSWORD_WRONG", next());

        // The uuid passed here equals the dump's uuid, yet the 400 answer still maps to the
        // invalid-uuid error.
        new UseCaseSetResetUserPassword(repository).executeUseCase("123456789", setListener());
        assertEquals("ERROR_SET_RESET_INVALID_UUID", next());
    }
}
