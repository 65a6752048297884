package unnamed;

/**
 * Handed to ErrorHandler with an error; ErrorHandler calls nothing on it.
 */
public interface ErrorListener {
}
