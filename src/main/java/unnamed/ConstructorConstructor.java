/*
 * Chooses, for a requested type, a CollectionFactory whose construct() builds new instances of
 * that type. The steps are tried in turn: a creator registered in instanceCreators for the exact
 * type, one registered for the raw class, the class's no-argument constructor made accessible
 * through reflectionAccessor, a standard collection or map implementation, and finally
 * UnsafeConstructor. The first step that yields a non-null factory wins, so a registered creator
 * takes precedence over the class's own constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

/**
 * Returns a function that can construct an instance of a requested type.
 */
public final class ConstructorConstructor {
    /**
     * Keyed by both full generic types and raw classes; getConstructor only reads it.
     */
    public final Map<Type, TypeAdapter<?>> instanceCreators;
    public final ReflectionAccessor reflectionAccessor = ReflectionAccessor.INSTANCE;

    public ConstructorConstructor(Map<Type, TypeAdapter<?>> instanceCreators) {
        this.instanceCreators = instanceCreators;
    }

    @Override
    public String toString() {
        return instanceCreators.toString();
    }


    /**
     * Both registered-creator branches pass the full type, not the raw class, to createInstance,
     * so a creator registered under a raw List still receives the full type of a requested
     * List<String>.
     */
    public <T> CollectionFactory<T> getConstructor(final TypeInfo<T> typeInfo) {
        final Type type = typeInfo.type;
        final Class<? super T> rawType = typeInfo.rawType;

        @SuppressWarnings("unchecked") // types must agree
        final TypeAdapter<T> typeAdapter = (TypeAdapter<T>) instanceCreators.get(type);
        if (typeAdapter != null) {
            return new CollectionFactory<T>() {

                @Override
                public T construct() {
                    return typeAdapter.createInstance(type);
                }

            };
        }

        @SuppressWarnings("unchecked") // types must agree
        final TypeAdapter<T> rawTypeCreator = (TypeAdapter<T>) instanceCreators.get(rawType);
        if (rawTypeCreator != null) {
            return new CollectionFactory<T>() {
                @Override public T construct() {
                    return rawTypeCreator.createInstance(type);
                }
            };
        }

        CollectionFactory<T> defaultConstructor = newDefaultConstructor(rawType);
        if (defaultConstructor != null) {
            return defaultConstructor;
        }

        CollectionFactory<T> defaultImplementation = newDefaultImplementationConstructor(type, rawType);
        if (defaultImplementation != null) {
            return defaultImplementation;
        }

        // finally try unsafe
        return newUnsafeAllocator(type, rawType);
    }

    @SuppressWarnings("unchecked")
    private <T> CollectionFactory<T> newDefaultConstructor(Class<? super T> rawType) {
        try {
            // Interfaces declare no constructors, so for a type such as Map this throws
            // NoSuchMethodException and the method returns null, letting getConstructor go on to
            // the default implementations.
            final Constructor<? super T> constructor = rawType.getDeclaredConstructor();
            if (!constructor.isAccessible()) {
                reflectionAccessor.makeAccessible(constructor);
            }
            return new ReflectiveConstructor<T>(this, constructor);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * Subtypes are tested before their supertypes: SortedSet and EnumSet before Set, and
     * ConcurrentNavigableMap before ConcurrentMap and SortedMap, both of which it extends; testing
     * the wider type first would pick the wider factory. A type that is neither a Collection nor a
     * Map gets null.
     */
    @SuppressWarnings("unchecked")
    private <T> CollectionFactory<T> newDefaultImplementationConstructor(final Type type, Class<? super T> rawType) {
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return new TreeSetFactory<T>(this);
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                return new EnumSetConstructor<T>(this, type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                return new SetConstructor<T>(this);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                return new QueueConstructor<T>(this);
            } else {
                return new CollectionConstructor<T>(this);
            }
        }

        if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return new ConcurrentNavigableMapConstructor<T>(this);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return new ConcurrentMapConstructor<T>(this);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                return new SortedMapConstructor<T>(this);
            } else if (type instanceof ParameterizedType) {
                Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (keyType == null) {
                    throw new NullPointerException();
                }
                Type canonicalKeyType = Types.canonicalize(keyType);
                Class<?> keyRawType = Types.getRawType(canonicalKeyType);
                canonicalKeyType.hashCode();
                if (!String.class.isAssignableFrom(keyRawType)) {
                    return new MapConstructor<T>(this);
                }
            }
            return new StringKeyMapConstructor<T>(this);
        }

        return null;
    }

    /**
     * Reached only after every earlier step returned null, and receives both the raw class and the
     * full type.
     */
    private <T> CollectionFactory<T> newUnsafeAllocator(final Type type, final Class<? super T> rawType) {
        return new UnsafeConstructor<T>(this, rawType, type);
    }
}
