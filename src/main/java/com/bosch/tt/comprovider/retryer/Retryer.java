/*
 * Pairs the executor that requeues failed messages with the condition that decides which errors
 * get retried.
 */
package com.bosch.tt.comprovider.retryer;

import com.bosch.tt.comprovider.MessageExecutor;

public final class Retryer {

  public MessageExecutor executor;
  HTTPRetryCondition condition;

  public Retryer(MessageExecutor executor, HTTPRetryCondition condition) {
    this.executor = executor;
    this.condition = condition;
  }
}
