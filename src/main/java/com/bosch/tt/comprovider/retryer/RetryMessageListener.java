/*
 * Adds retry handling to a message's outcome. On success it forwards the response to the stored
 * listeners. On an error that the retry condition accepts, it queues the same message again
 * through the retryer's executor, until the shared counter runs out. After a final outcome it
 * gives the message the stored listener list.
 */
package com.bosch.tt.comprovider.retryer;

import com.bosch.tt.comprovider.Message;
import com.bosch.tt.comprovider.MessageListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class RetryMessageListener implements MessageListener {

  final Retryer retryer;
  final List messageListeners;
  final Message message;
  final AtomicInteger counter;
  final int retryNumber;

  public RetryMessageListener(Retryer retryer, List messageListeners, Message message,
                              AtomicInteger counter, int retryNumber) {
    this.retryer = retryer;
    this.messageListeners = messageListeners;
    this.message = message;
    this.counter = counter;
    this.retryNumber = retryNumber;
  }

  @Override
  public final void onSuccess(String jsonString) {
    for (Object listener : messageListeners) {
      ((MessageListener) listener).onSuccess(jsonString);
    }
    message.setMessageListeners(messageListeners);
  }

  @Override
  public final void onError(String jsonString) {
    // With retryNumber 3, counter values 0 and 1 trigger retries and the third error is forwarded,
    // so there are at most three attempts.
    if (counter.get() < retryNumber - 1 && retryer.condition.isToRetry(jsonString)) {
      counter.incrementAndGet();
      retryer.executor.add(message);
    } else {
      for (Object listener : messageListeners) {
        ((MessageListener) listener).onError(jsonString);
      }
      message.setMessageListeners(messageListeners);
    }
  }
}
