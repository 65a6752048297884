/*
 * Unchecked exception that is a Gson JsonParseException, so any handler catching
 * JsonParseException also catches it; each constructor passes straight to the superclass.
 */
package unnamed;

import com.google.gson.JsonParseException;

public final class LibraryRuntimeException extends JsonParseException {

    public LibraryRuntimeException(String message) {
        super(message);
    }

    public LibraryRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public LibraryRuntimeException(Throwable cause) {
        super(cause);
    }
}
