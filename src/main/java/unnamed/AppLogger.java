/*
 * Forwards logging calls to Timber's static methods by level: verbose, debug, info, warn and
 * error. The private constructor and static fields mean a single instance exists, reachable
 * through any of the alias fields. Several method names map to the same level: log and print are
 * debug, warning is warn, and logException is error with a throwable.
 */
package unnamed;

import timber.log.Timber;

/**
 * The app's logger: one instance under nine names, handing every call on to Timber.
 */
public final class AppLogger {

    public static final AppLogger INSTANCE = new AppLogger();
    /**
     * Every alias holds the same object as INSTANCE, so choosing one over another changes nothing
     * at run time.
     */
    public static final AppLogger instance = INSTANCE;
    public static final AppLogger log = INSTANCE;
    public static final AppLogger root = INSTANCE;
    public static final AppLogger tree = INSTANCE;
    public static final AppLogger appLog = INSTANCE;
    public static final AppLogger LOG = INSTANCE;
    public static final AppLogger logger = INSTANCE;
    public static final AppLogger TREE = INSTANCE;

    private AppLogger() {
    }

    /**
     * message is a format string for args, handed on unchanged for Timber to format; e.g. ("%d ms
     * left", 300) logs "300 ms left".
     */
    public void verbose(String message, Object... args) {
        Timber.v(message, args);
    }

    public void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public void debug(Throwable t, String message, Object... args) {
        Timber.d(t, message, args);
    }

    /**
     * Logs only the throwable, with no message.
     */
    public void debug(Throwable t) {
        Timber.d(t);
    }

    public void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public void print(String message, Object... args) {
        Timber.d(message, args);
    }

    public void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public void info(Throwable t, String message, Object... args) {
        Timber.i(t, message, args);
    }

    public void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public void warn(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }

    public void warning(String message, Object... args) {
        Timber.w(message, args);
    }

    public void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public void logException(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }
}
