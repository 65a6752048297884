package unnamed;

/**
 * Thrown when a field of a gateway response envelope cannot be read.
 */
public class ResponseFormatException extends RuntimeException {

    public ResponseFormatException(String message) {
        super(message);
    }
}
