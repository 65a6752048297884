package com.bosch.tt.pandroid.data.manager.pairing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The body sent to the gateway's wifi/ap resource when it is given the home network.
 */
@RunWith(RobolectricTestRunner.class)
public class GazPairingDataParserTest {

    @Test
    public void homeNetworkBodyCarriesTheBase64SsidAndThePassphraseUnescaped() {
        String body = new GazPairingDataParser().getWifiConfigurationEncoded("Home<5>", "pass=word&1");

        assertEquals("{\"values\":[{\"passphrase\":\"pass=word&1\",\"ssid\":\"SG9tZTw1Pg==\"}]}", body);
    }
}
