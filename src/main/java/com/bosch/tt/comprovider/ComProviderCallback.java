package com.bosch.tt.comprovider;

/**
 * Receives the gateways found by mDNS, as JSON.
 */
public interface ComProviderCallback {

  void handle(String devicesJson);
}
