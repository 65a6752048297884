/*
 * Holds a frame's integer type and payload byte array, set once.
 */
package unnamed;

public final class Frame {

    public final int type;
    public final byte[] payload;

    public Frame(final int type, final byte[] payload) {
        this.type = type;
        this.payload = payload;
    }

}
