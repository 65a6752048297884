/*
 * Forwards strings delivered through a native ComLib StringCallback to a ComProviderCallback. Any
 * exception the callback throws is caught and logged at FINE with its stack trace. Ownership of
 * the native peer is released in the constructor and never taken back, so the wrapper stays usable
 * for repeated calls; Provider keeps each registered instance in its map.
 */
package com.bosch.tt.comlibprovider;

import com.bosch.de.tt.comlib.StringCallback;
import com.bosch.tt.comprovider.ComProviderCallback;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class for invoking callbacks at the {@link ComProviderCallback}.
 *
 */
public class ComLibProviderStringCallbackListener extends StringCallback {

  private static final Logger LOGGER =
      Logger.getLogger(ComLibProviderStringCallbackListener.class.getSimpleName());
  private ComProviderCallback callback;

  /**
   * Constructs a new callback class with the given callback object.
   * 
   * @param mdnsCallback comProviderCallback
   */
  public ComLibProviderStringCallbackListener(final ComProviderCallback mdnsCallback) {
    super();
    // Unlike the message listener, ownership is not retaken after handle, because one registration
    // may deliver many values.
    swigReleaseOwnership();
    this.callback = mdnsCallback;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.bosch.de.tt.comlib.StringCallback#handle(java.lang.String)
   */
  @Override
  public void handle(String value) {
    try {
      callback.handle(value);
    } catch (Exception ex) {
      // Renders the stack trace into memory so it can be logged as one message string.
      final ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ex.printStackTrace(new PrintStream(baos));
      try {
        LOGGER.log(Level.FINE,
            "An exception is caught from ComProviderCallback, with the following stacktrace: "
                + baos.toString("UTF8"));

      } catch (final UnsupportedEncodingException utfError) {
        LOGGER.log(Level.WARNING,
            "Error in decoding of the caught exception: " + utfError.getMessage());
      }
    }
  }

}
