package com.bosch.tt.comprovider;

/**
 * The representation of a PUT HTTP command.
 */
public final class PutMessage extends Message {

  /**
   * Carries the JSON body sent with the PUT; delay in seconds, or -1 to queue once.
   */
  public PutMessage(String identifier, String jsonString, ComProvider provider, long delay) {
    super(identifier, jsonString, provider, delay);
  }
}
