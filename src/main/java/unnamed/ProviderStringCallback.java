/*
 * Adapts the SWIG-based StringCallback to a ComProviderCallback by forwarding each device id. Any
 * exception from the forwarded callback is caught and logged at severe level with its full stack
 * trace instead of propagating.
 */
package unnamed;

import com.bosch.de.tt.comlib.StringCallback;
import com.bosch.tt.comprovider.ComProviderCallback;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.logging.Logger;

public class ProviderStringCallback extends StringCallback {
    public static final Logger logger = Logger.getLogger(ProviderStringCallback.class.getSimpleName());
    public ComProviderCallback callback;

    public ProviderStringCallback(ComProviderCallback comProviderCallback){
        // Gives up Java-side ownership of the native object, so collecting this proxy does not
        // delete it while native code may still call it.
        swigReleaseOwnership();
        this.callback = comProviderCallback;
    }

    @Override
    public void handle(final String deviceId) {
        String logMessage = "Handle called: " + deviceId;
        try {
            callback.handle(deviceId);
        }catch (final Exception e){
            final ByteArrayOutputStream exceptionOutputStream = new ByteArrayOutputStream();
            // Renders the stack trace into an in-memory buffer so it can be logged as one string.
            e.printStackTrace(new PrintStream(exceptionOutputStream));
            try {
                String exceptionMessage = "An exception is caught from ComProviderCallback, with the following stacktrace: "
                        + exceptionOutputStream.toString("UTF8");
                logger.severe(exceptionMessage);
            } catch (UnsupportedEncodingException encodingException)  {
                String exceptionMessage = "Error in decoding of the caught exception: " + encodingException.getMessage();
                logger.severe(exceptionMessage);
            }
        }
    }
}
