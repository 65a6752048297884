package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter factory that binds the fields of a class by reflection.
 */
public final class ReflectiveAdapterFactory implements AdapterFactory {
    /**
     * Responsible to access the object on how extract its values
     */
    public final ReflectionAccessor accessor = ReflectionAccessor.INSTANCE;
    /**
     * The ConstructorConstructor to create new instances
     */
    public final ConstructorConstructor constructorConstructor;
    /**
     * The responsible to know how to name the fields when serializing to Json
     */
    public final FieldNamingPolicy fieldNamingPolicy;
    /**
     * The excluder on how to exclude the fields on serialize and deserialize
     */
    public final FieldExcluder excluder;
    /**
     * Provides {@link ValueAdapter ValueAdapters} for fields annotated with
     * {@link CustomAdapter}
     */
    public final CustomAdapterFactory jsonAdapterFactory;

    /**
     * Constructor of ReflectiveAdapterFactory
     *
     * @param constructorConstructor {@link ConstructorConstructor} instance
     * @param fieldNamingPolicy {@link FieldNamingPolicy} instance
     * @param excluder {@link FieldExcluder} instance
     * @param jsonAdapterFactory {@link CustomAdapterFactory}
     */
    public ReflectiveAdapterFactory(final ConstructorConstructor constructorConstructor,
                                    final FieldNamingPolicy fieldNamingPolicy, final FieldExcluder excluder,
                                    final CustomAdapterFactory jsonAdapterFactory) {

        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    /**
     * Verify if the field should be included while serialize/deserialize the class/object
     * @param field {@link Field} to be evaluated
     * @param serialize true if is to be included on serialize otherwise false
     * @return true if the field should be included otherwise false
     */
    public boolean includeField(final Field field, final boolean serialize) {
        final Class<?> fieldClass = field.getType();
        final boolean excludedClass = excluder.excludesClass(fieldClass);
        // A field is dropped if its declared class is excluded in both directions or in the
        // direction being checked.
        if (excludedClass || excluder.excludesClassFor(fieldClass, serialize)) {
            return false;
        }

        // modifiers is a bit mask of java.lang.reflect.Modifier flags. Any shared bit excludes the
        // field, e.g. every static field when the STATIC bit is set.
        if ((excluder.modifiers & field.getModifiers()) != 0) {
            return false;
        }
        // -1.0 means no version is configured, so the version annotations are only checked when
        // one is set.
        if (excluder.version != -1.0
                && !excluder.isValidVersion(field.getAnnotation(SinceVersion.class),
                        field.getAnnotation(UntilVersion.class))) {
            return false;
        }
        // Synthetic fields are not declared in source, so they are never bound.
        if (field.isSynthetic()) {
            return false;
        }
        if (excluder.requireExpose) {
            final Exposed expose = field.getAnnotation(Exposed.class);
            // With requireExpose set, a field without Exposed is excluded both ways. With the
            // annotation, the flag for the current direction decides.
            if (expose == null || (serialize ? !expose.serialize() : !expose.deserialize())) {
                return false;
            }
        }
        // Anonymous and local classes are always excluded. Inner classes are excluded only when
        // serializeInnerClasses is false.
        if ((!excluder.serializeInnerClasses && excluder.isInnerClass(field.getType()))
                || excluder.isAnonymousOrLocal(field.getType())) {
            return false;
        }

        final List<FieldExclusionStrategy> strategies =
                serialize ? excluder.serializationStrategies : excluder.deserializationStrategies;
        // FieldInfo is built only when strategies exist. The first strategy that returns true
        // excludes the field.
        if (!strategies.isEmpty()) {
            final FieldInfo fieldInfo = new FieldInfo(field);
            for (final FieldExclusionStrategy strategy : strategies) {
                if (strategy.shouldSkip(fieldInfo)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public <T> ValueAdapter<T> create(final JsonContext gson, final TypeInfo<T> type) {

        // only types assignable to Object are handled
        final Class<? super T> rawType = type.rawType;
        // Returning null leaves primitive raw types to other factories.
        if (!Object.class.isAssignableFrom(rawType)) {
            return null; // it's a primitive!
        }

        // get the constructor responsible to create new instance for the
        // following generic type
        final InstanceFactory<T> constructor = constructorConstructor.getConstructor(type);
        // create a map of bound fields which was declared on the rawType
        final Map<String, BoundField> boundFields = new LinkedHashMap<>();

        // interfaces get no bound fields
        if (rawType.isInterface()) {
            // Interfaces get an adapter with no fields, so reading only creates the instance
            // through the factory.
            return new ReflectiveObjectAdapter<>(constructor, boundFields);
        }

        // declaredType keeps the requested type for the duplicate-name error while typeInfo walks
        // up the superclasses.
        Type declaredType = type.type;
        Class<?> topType = rawType;
        TypeInfo<?> typeInfo = type;

        // FETCH all fields from the rawType and create the bound fields map
        while (topType != Object.class) {

            // iterate over all declared fields of the rawType
            for (final Field field : topType.getDeclaredFields()) {

                // validate if the current field is to be included to be
                // serialized or deserialized
                boolean serialize = includeField(field, true);
                // serialize is not final because alternate names below clear it. It starts fresh
                // for each field.
                final boolean deserialize = includeField(field, false);
                // A field excluded in both directions is skipped before it is made accessible.
                if (!serialize && !deserialize) {
                    continue;
                }

                // making all private fields accessible
                accessor.makeAccessible(field);

                // resolve the field type with the declared type
                final Type fieldType =
                    Types.resolve(typeInfo.type, topType, field.getGenericType());

                // extract the name of each field
                final JsonName annotation = field.getAnnotation(JsonName.class);

                List<String> fieldNames;
                if (annotation == null)  fieldNames = Collections.singletonList(fieldNamingPolicy.translateName(field));
                else {

                    String base = annotation.value();
                    String[] alternates = annotation.alternate();

                    if (alternates.length == 0) fieldNames = Collections.singletonList(base);
                    else {

                        // The base name stays at index 0, the only name that is serialized.
                        fieldNames = new ArrayList<>(alternates.length + 1);
                        fieldNames.add(base);
                        for (final String alternate : alternates) fieldNames.add(alternate);
                    }
                }

                // create the bounded fields and insert into the map
                BoundField previous = null;
                for (int i = 0, size = fieldNames.size(); i < size; ++i) {

                    final String name = fieldNames.get(i);
                    // For example, JsonName("a", alternate "b") binds "a" for reading and writing
                    // and "b" for reading only.
                    if (i != 0) {
                        // only the first name is serialized;
                        // the alternates are only used when reading
                        serialize = false;
                    }

                    // obtain the right ValueAdapter according the fieldType and
                    // fieldName
                    final TypeInfo<?> fieldTypeToken = new TypeInfo<>(fieldType);
                    // validate if field is primitive
                    final Class<?> fieldRawType = fieldTypeToken.rawType;
                    // This marks fields whose JSON null must leave the field's default value; see
                    // read.
                    final boolean jsonPrimitive =
                        fieldRawType instanceof Class &&
                        fieldRawType.isPrimitive();

                    final CustomAdapter annotationJson =
                        field.getAnnotation(CustomAdapter.class);

                    ValueAdapter<?> customTypeAdapter = null;
                    if (annotationJson != null) {

                        // obtain the explicit custom type adapter declared right
                        // in the field by the annotation
                        customTypeAdapter = jsonAdapterFactory.createAdapter(
                            constructorConstructor,
                            gson,
                            fieldTypeToken,
                            annotationJson
                        );
                    }

                    // This records whether the adapter came from the annotation. write uses that
                    // to skip runtime type wrapping.
                    final boolean jsonAdapter = customTypeAdapter != null;

                    //obtain the regular mapped ValueAdapter
                    if (customTypeAdapter == null) {

                        // The context adapter is used when there is no annotation or the factory
                        // returned null.
                        customTypeAdapter = gson.getAdapter(fieldTypeToken);
                    }

                    // instanciate the bounded field
                    final BoundField boundField = new ReflectiveBoundField(
                        this,
                        name,
                        serialize,
                        deserialize,
                        field,
                        jsonAdapter,
                        customTypeAdapter,
                        gson,
                        fieldTypeToken,
                        jsonPrimitive
                    );

                    // make valid its declaration. must not declare multiple fields
                    // with the same name
                    final BoundField replaced = boundFields.put(name, boundField);
                    // Only the first replaced field is kept. The put has already happened when the
                    // exception below is thrown.
                    if (previous == null) previous = replaced;

                }
                // throws an exception when a field names are duplicated
                if (previous != null) {

                    // This throws when a name repeats within one field's names, across fields, or
                    // between a subclass field and a superclass field with the same name.
                    throw new IllegalArgumentException(declaredType + " declares multiple" +
                        " JSON fields named " + previous.name);
                }
            }

            // iterate over declared supertype
            typeInfo = new TypeInfo<>(
                Types.resolve(
                    typeInfo.type,
                    topType,
                    topType.getGenericSuperclass()
                )
            );

            // The superclass is resolved against the current type, so type variables take the
            // subclass's arguments. For example, T in Base<T> becomes String for Sub extends
            // Base<String>. The loop stops at Object, so subclass fields enter the map before
            // superclass fields.
            topType = typeInfo.rawType;
        }

        // adapter that reads and writes the bound fields
        return new ReflectiveObjectAdapter<>(constructor, boundFields);
    }

    /**
     * Reads and writes objects through their bound fields.
     *
     * @param <T> The type of the Object
     */
    public static final class ReflectiveObjectAdapter<T> extends ValueAdapter<T> {
        /** Creates the instances that are filled while reading */
        public final InstanceFactory<T> constructor;
        /** Map of the bounded fields that compose the Object used on the Adapter */
        public final Map<String, BoundField> boundFields;

        /**
         * Constructor
         *
         * @param constructor factory for new instances of the Object
         * @param boundFields Map of bound fields
         */
        public ReflectiveObjectAdapter(final InstanceFactory<T> constructor,
                                       final Map<String, BoundField> boundFields) {

            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(final JsonReader reader) throws IOException {

            // A JSON null yields null without creating an instance.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            final T instance = constructor.construct();

            try {
                reader.beginObject();
                while (reader.hasNext()) {

                    final String name = reader.nextName();
                    final BoundField field = boundFields.get(name);
                    // Unknown names and read-excluded fields are consumed and ignored, so their
                    // values never reach the instance.
                    if (field == null || !field.deserialized) {

                        reader.skipValue();
                    } else {

                        final ReflectiveBoundField boundField =
                            (ReflectiveBoundField) field;

                        final Object fieldValue =
                            boundField.typeAdapter.read(reader);

                        // primitives keep their default when the value is null
                        if (fieldValue != null || !boundField.isPrimitive) {

                            boundField.reflectedField.set(
                                instance, fieldValue);
                        }
                    }
                }
            } catch (IllegalStateException e) {
                // Token mismatches reported by the reader are rethrown as JsonReadException.
                throw new JsonReadException(e);
            } catch (IllegalAccessException e) {
                // Every bound field was made accessible in create, so this exception is treated as
                // impossible.
                throw new AssertionError(e);
            }
            reader.endObject();
            return instance;
        }

        @Override
        public void write(final JsonWriter out, final T value) throws IOException {

            if (value == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            try {
                // Output order follows insertion: subclass fields first, each class in
                // getDeclaredFields order.
                for (final BoundField field : boundFields.values()) {

                    final ReflectiveBoundField boundField =
                            (ReflectiveBoundField) field;

                    // skip fields that refer back to the object itself
                    if (boundField.serialized && boundField.reflectedField.get(value) != value) {

                        // Write the serialized name
                        out.name(field.name);
                        final Object fieldValue = boundField.reflectedField.get(value);
                        // Custom adapters are used as they are, the others are wrapped
                        // to pick the adapter of the runtime type
                        final ValueAdapter adapter = boundField.hasCustomAdapter
                                ? boundField.typeAdapter
                                : new RuntimeTypeWrapper(boundField.context, boundField.typeAdapter,
                                        boundField.typeInfo.type);
                        // fieldValue may be null; writing it is left to the adapter.
                        adapter.write(out, fieldValue);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.endObject();
        }
    }

    /**
     * A field bound to a JSON name, with flags on whether it is serialized and deserialized.
     */
    public static abstract class BoundField {

        /** The serialized and deserialized name */
        public final String name;
        /** The serialize flag */
        public final boolean serialized;
        /** The deserialize flag */
        public final boolean deserialized;

        /**
         * Constructor for the BoundField
         * @param name the field name
         * @param serialized true if the field can be serialized
         * @param deserialized true if the field can be deserialized
         */
        public BoundField(final String name, final boolean serialized, final boolean deserialized) {

            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }
    }
}
