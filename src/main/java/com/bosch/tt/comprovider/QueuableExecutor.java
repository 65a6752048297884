/*
 * Runs messages one at a time. executeNextMessage takes the head of the queue and hands it to the
 * inherited execute. A finish hook installed on the running message starts the next one once its
 * success or error arrives. The queue and executingMessage are only touched while synchronized on
 * the executor, including inside the hook. clearQueue drops pending messages and silences the
 * running one.
 */
package com.bosch.tt.comprovider;

import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class QueuableExecutor extends PausableExecutor {

  private static final Logger LOGGER = Logger.getLogger(QueuableExecutor.class.getSimpleName());
  private Message executingMessage;
  private LinkedList<Message> queue = new LinkedList<>();

  protected QueuableExecutor() { }

  protected final synchronized void addToQueue(Message adaptedMessage) {
    if (!queue.contains(adaptedMessage)) {
      // Turns notification back on in case an earlier clearQueue silenced this message.
      if (!adaptedMessage.notify) {
        adaptedMessage.notify = true;
      }
      // GETs wait at the back while PUT, POST and DELETE go ahead of pending GETs in arrival order,
      // so writes run before pending reads. A message already queued is not added again.
      if (adaptedMessage instanceof GetMessage) {
        queue.addLast(adaptedMessage);
      } else {
        int index = 0;
        while (index < queue.size() && !(queue.get(index) instanceof GetMessage)) {
          index++;
        }
        queue.add(index, adaptedMessage);
      }

      showQueueSize();
      // Work starts only when the executor is idle and this is the sole entry; otherwise the
      // finish hook drains the queue.
      if (queue.size() == 1 && executingMessage == null) {
        executeNextMessage();
      }
    }
  }

  private synchronized void removeFromQueue(Message adaptedMessage) {
    queue.remove(adaptedMessage);
    showQueueSize();
  }

  protected final synchronized void clearQueue() {
    if (executingMessage != null) {
      executingMessage.notify = false;
    }
    queue.clear();
    showQueueSize();
  }

  private synchronized void executeNextMessage() {
    if (queue.size() > 0) {
      executingMessage = queue.getFirst();
      removeFromQueue(executingMessage);
      send();
    }
  }

  private synchronized void send() {
    executingMessage.watchMessageListener = new WatchMessageListener() {
      @Override
      public void onFinish() {
        synchronized (QueuableExecutor.this) {
          // The running slot is cleared before the next head is taken, so a finished message never
          // blocks the queue.
          executingMessage.watchMessageListener = null;
          executingMessage = null;
          executeNextMessage();
        }
      }
    };
    execute(executingMessage);
  }

  private void showQueueSize() {
    if (LOGGER.isLoggable(Level.FINE)) {
      LOGGER.fine("Message queue size: " + queue.size());
    }
  }
}
