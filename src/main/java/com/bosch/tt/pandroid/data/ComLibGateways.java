package com.bosch.tt.pandroid.data;

import java.util.List;

/**
 * The gateways ComLib found on the local network, as read from its JSON answer.
 */
public class ComLibGateways {

    public List<Gateway> gateways;

    public List<Gateway> getGateways() {
        return gateways;
    }
}
