package com.bosch.tt.comprovider;

/**
 * The representation of a DELETE HTTP command.
 */
public final class DeleteMessage extends Message {

  /**
   * Sends no body; delay is in seconds, or -1 to queue once.
   */
  public DeleteMessage(String identifier, ComProvider provider, long delay) {
    super(identifier, null, provider, delay);
  }
}
