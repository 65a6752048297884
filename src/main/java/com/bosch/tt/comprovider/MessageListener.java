package com.bosch.tt.comprovider;

/**
 * Receives the result of a message: the response JSON on success, the error JSON otherwise.
 */
public interface MessageListener {

  void onSuccess(String jsonString);

  void onError(String jsonString);
}
