package com.bosch.tt.comprovider;

/**
 * Told when the message in flight has its result, so the executor can start the next one.
 */
public interface WatchMessageListener {

  void onFinish();
}
