/*
 * Feeds messages into the inherited queue, either once or repeatedly on a fixed schedule, and can
 * cancel all of them together.
 */
package com.bosch.tt.comprovider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MessageExecutor extends QueuableExecutor {

  private Map<Message, ScheduledFuture<?>> messages = new HashMap<>();

  public final void add(final Message message) {
    // A delay of -1 queues the message once right away; any other value schedules it to be queued
    // every delay seconds, starting at once.
    if (message.delay == -1) {
      addToQueue(message);
    } else {
      synchronized (messages) {
        // A message that is already scheduled is not scheduled a second time.
        if (!messages.containsKey(message)) {
          messages.put(message, scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
              addToQueue(message);
            }
          }, 0, message.delay, TimeUnit.SECONDS));
        }
      }
    }
  }

  public final void clear() {
    clearQueue();
    synchronized (messages) {
      for (ScheduledFuture<?> scheduledFuture : messages.values()) {
        scheduledFuture.cancel(true);
      }
      messages.clear();
    }
  }
}
