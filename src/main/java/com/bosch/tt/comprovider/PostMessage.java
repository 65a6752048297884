package com.bosch.tt.comprovider;

/**
 * The representation of a POST HTTP command.
 */
public final class PostMessage extends Message {

  /**
   * Carries no identifier, JSON body or provider, and a delay of zero.
   */
  protected PostMessage() {
    super(null, null, null, 0);
  }
}
