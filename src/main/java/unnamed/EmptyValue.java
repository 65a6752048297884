package unnamed;

/**
 * Singleton value; every instance of this class equals every other.
 */
public final class EmptyValue extends JsonElement {

    /** The singleton instance */
    public static final EmptyValue INSTANCE = new EmptyValue();

    /**
     * Prefer {@link #INSTANCE}.
     */
    @Deprecated
    public EmptyValue() {
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances are equal, including ones made with the deprecated constructor.
        return this == other || other instanceof EmptyValue;
    }

    @Override
    public int hashCode() {
        // This constant hash matches equals, since all instances are equal.
        return EmptyValue.class.hashCode();
    }
}
