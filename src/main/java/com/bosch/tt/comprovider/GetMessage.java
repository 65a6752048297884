package com.bosch.tt.comprovider;

/**
 * The representation of a GET HTTP command.
 */
public final class GetMessage extends Message {

  /**
   * Sends no body; delay is in seconds, or -1 to queue once.
   */
  public GetMessage(String identifier, ComProvider provider, long delay) {
    super(identifier, null, provider, delay);
  }
}
