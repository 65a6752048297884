/*
 * Runnable that, when run, passes its stored what code, message and payload to the receiver's
 * handler. Any exception the handler throws is printed and does not reach the running thread.
 */
package unnamed;

public class CallbackRunnable implements Runnable {

    public final RequestManager receiver;

    public final int what;

    public final String message;

    public final Object payload;

    public CallbackRunnable(RequestManager receiver, int what, String message, Object payload) {
        this.receiver = receiver;
        this.what = what;
        this.message = message;
        this.payload = payload;
    }

    @Override
    public void run() {
        try {
            receiver.handler.handle(what, message, payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
