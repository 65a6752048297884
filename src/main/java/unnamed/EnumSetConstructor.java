package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * Creates empty {@link EnumSet} instances. The enum type is taken from the generic
 * argument of the given {@link EnumSet} type and passed to {@link EnumSet#noneOf(Class)}.
 */
public class EnumSetConstructor implements InstanceFactory {
    /**
     * {@link java.lang.reflect.Type} of the given {@link EnumSet} instance
     */
    public final Type type;

    /**
     * responsible is not kept; only the type is used.
     */
    public EnumSetConstructor(final ConstructorConstructor responsible, final Type type) {
        this.type = type;
    }

    @Override
    public Object construct() {

        // A raw EnumSet type carries no element type, so it fails here, when construct() is
        // called, not when the factory is made.
        if (!(type instanceof ParameterizedType)) {
            throw new LibraryRuntimeException(Helpers.newBuilder("Invalid EnumSet type: ").append(type.toString()).toString());
        }

        // extract the enum type from the generic declaration
        final Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];

        // A type variable or wildcard argument is not a Class and cannot be passed to noneOf.
        if (!(elementType instanceof Class)) {
            throw new LibraryRuntimeException(Helpers.newBuilder("Invalid EnumSet type: ").append(type.toString()).toString());
        }

        // create an new EnumSet instance using the extracted enum type
        return EnumSet.noneOf((Class) elementType);
    }
}
