package com.bosch.tt.comprovider;

/**
 * The representation of a POST HTTP command.
 */
public final class PostMessage extends Message {

  /**
   * Carries the JSON body sent with the POST; delay in seconds, or -1 to queue once.
   */
  public PostMessage(String identifier, String jsonString, ComProvider provider, long delay) {
    super(identifier, jsonString, provider, delay);
  }
}
