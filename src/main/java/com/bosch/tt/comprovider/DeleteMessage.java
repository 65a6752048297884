package com.bosch.tt.comprovider;

/**
 * The representation of a DELETE HTTP command.
 */
public final class DeleteMessage extends Message {

  /**
   * Carries no identifier, JSON body or provider, and a delay of zero.
   */
  protected DeleteMessage() {
    super(null, null, null, 0);
  }
}
