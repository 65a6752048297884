package com.bosch.tt.pandroid.data;

import java.util.List;

/**
 * One gateway found on the local network: its id and the addresses it answers on.
 */
public class Gateway {

    public String id;
    public List<String> addresses;

    public String getId() {
        return id;
    }

    public List<String> getAddresses() {
        return addresses;
    }
}
