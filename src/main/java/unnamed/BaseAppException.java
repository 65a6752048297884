package unnamed;

/**
 * Base class for checked exceptions that do not capture a stack trace.
 */
@SuppressWarnings("serial")
public abstract class BaseAppException extends Exception {

    /** True if code is running in a test. */
    public static final boolean IS_TESTING = (System.getProperty("surefire.test.class.path") != null);

    /** Shared empty stacktrace array. */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /** Ctor of the BaseAppException.
     */
    public BaseAppException() {
        super();
    }

    /** Ctor of the BaseAppException.
     *
     * @param cause the cause of the exception.
     */
    public BaseAppException(final Throwable cause) {
        super(cause);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // This skips capturing the stack trace, so creating these exceptions needs no stack walk.
        // Being final, subclasses cannot restore it.
        return null;
    }

}
