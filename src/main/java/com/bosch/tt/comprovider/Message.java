/*
 * Message is a queued HTTP command that is also its own listener. run picks the ComProvider method
 * matching its subclass and passes itself as the listener. The provider's onSuccess or onError
 * first fires the finish hook set by the executor. It then forwards the response to every
 * registered listener unless notify is false. Access to the listener list is synchronized on the
 * message.
 */
package com.bosch.tt.comprovider;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The HTTP command representation.
 */
public abstract class Message implements MessageListener, Runnable {

  private static final Logger LOGGER = Logger.getLogger(Message.class.getSimpleName());
  private final String jsonString;
  /**
   * MessageExecutor reads delay: -1 means the message is queued once, and any other value queues
   * it again every that many seconds.
   */
  final long delay;
  public final String identifier;
  private List<MessageListener> messageListeners = new ArrayList<>();
  private ComProvider provider;
  /**
   * The queue clears notify when it is emptied, so the running message's result is dropped;
   * queuing the message again sets it back to true.
   */
  boolean notify = true;
  WatchMessageListener watchMessageListener;

  public Message(String identifier, String jsonString, ComProvider provider, long delay) {
    this.identifier = identifier;
    this.jsonString = jsonString;
    this.provider = provider;
    this.delay = delay;
  }

  public final synchronized List<MessageListener> getMessageListeners() {
    return messageListeners;
  }

  public final synchronized void setMessageListeners(List<MessageListener> messageListeners) {
    this.messageListeners = messageListeners;
  }

  @Override
  public final synchronized void onSuccess(String jsonString) {
    // The finish hook runs before the listeners and even when notify is false, so the queue still
    // advances for a silenced message.
    onFinishNotification();
    if (notify) {
      for (MessageListener listener : messageListeners) {
        listener.onSuccess(jsonString);
      }
    }
  }

  @Override
  public final synchronized void onError(String jsonString) {
    onFinishNotification();
    if (notify) {
      for (MessageListener listener : messageListeners) {
        listener.onError(jsonString);
      }
    }
  }

  public final synchronized void addMessageListener(MessageListener messageListener) {
    if (!messageListeners.contains(messageListener)) {
      messageListeners.add(messageListener);
    }
  }

  public final synchronized void removeAllMessageListeners() {
    messageListeners.clear();
  }

  @Override
  public void run() {
    if (!(this instanceof GetMessage || this instanceof PutMessage || this instanceof PostMessage
        || this instanceof DeleteMessage)) {

      throw new IllegalArgumentException("Oops! Unrecognized message!");
    }
    if (this instanceof GetMessage) {
      provider.getJSONFromURI(identifier, this);
    } else if (this instanceof PutMessage) {
      provider.putJSONToURI(identifier, jsonString, this);
    } else if (this instanceof PostMessage) {
      provider.postJSONToURI(identifier, jsonString, this);
    } else if (this instanceof DeleteMessage) {
      provider.deleteJSONFromURI(identifier, this);
    }
  }

  private void onFinishNotification() {
    if (watchMessageListener != null) {
      watchMessageListener.onFinish();
    }
  }
}
