/*
 * Adapts native ComLib success and error callbacks to a MessageListener. The constructor releases
 * ownership of the SWIG native peer, and each callback takes it back in a finally block after the
 * listener has run. The Java object then owns and frees the peer again. Exceptions thrown by the
 * listener are caught and logged at FINE with their full stack trace instead of being propagated
 * into the native caller.
 */
package com.bosch.tt.comlibprovider;

import com.bosch.de.tt.comlib.ComlibCallbackListener;
import com.bosch.tt.comprovider.MessageListener;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class for invoking callbacks at the {@link MessageListener}.
 *
 */
public class ComLibProviderCallbackListener extends ComlibCallbackListener {

  private static final Logger LOGGER =
      Logger.getLogger(ComLibProviderCallbackListener.class.getSimpleName());
  private MessageListener listener;

  /**
   * Creates a listener forwarding to the given message listener.
   * 
   * @param messageListener message listener
   */
  public ComLibProviderCallbackListener(final MessageListener messageListener) {
    super();
    // Released straight after construction so Java garbage collection cannot delete the native
    // peer while ComLib still holds it; callers create one per request and keep no reference.
    swigReleaseOwnership();
    this.listener = messageListener;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.bosch.de.tt.comlib.ComlibCallbackListener#OnSuccess(java.lang.String)
   */
  @Override
  public synchronized void OnSuccess(final String message) {
    try {
      listener.onSuccess(message);
    } catch (Exception exception) {
      // Renders the stack trace into memory so it can be logged as one message string.
      final ByteArrayOutputStream baos = new ByteArrayOutputStream();
      exception.printStackTrace(new PrintStream(baos));
      try {
        LOGGER.log(Level.FINE,
            "An exception is caught from message listener, with the following stacktrace: " + baos
                .toString("UTF8"));

      } catch (final UnsupportedEncodingException utfError) {
        LOGGER.log(Level.WARNING,
            "Error in decoding of the caught exception: " + utfError.getMessage());
      }
    } finally {
      // Runs even when the listener throws, so ownership returns to Java after either outcome.
      swigTakeOwnership();
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.bosch.de.tt.comlib.ComlibCallbackListener#OnError(java.lang.String)
   */
  @Override
  public synchronized void OnError(final String message) {
    try {
      // A null listener throws a NullPointerException here, which is caught and logged like any
      // other listener exception.
      listener.onError(message);
    } catch (Exception exception) {
      final ByteArrayOutputStream baos = new ByteArrayOutputStream();
      exception.printStackTrace(new PrintStream(baos));
      try {
        LOGGER.log(Level.FINE,
            "An exception is caught from message listener, with the following stacktrace: " + baos
                .toString("UTF8"));

      } catch (final UnsupportedEncodingException utfError) {
        LOGGER.log(Level.WARNING,
            "Error in decoding of the caught exception: " + utfError.getMessage());
      }
    } finally {
      swigTakeOwnership();
    }
  }

}
