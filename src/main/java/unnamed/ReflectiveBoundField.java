/*
 * Binds one reflected field for the reflective adapter factory. The name and the serialize and
 * deserialize flags go to the BoundField superclass. The Field, its type adapter, annotations,
 * type info and a second pair of serialize flags are kept as public final fields.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectiveBoundField extends ReflectiveAdapterFactory.BoundField {

    public final Field reflectedField;
    public final boolean isSerialized;
    public final FieldTypeInfo typeAdapter;
    public final FieldAnnotations annotations;
    public final TypeInfo typeInfo;
    public final boolean isDeserialized;

    public ReflectiveBoundField(
            ReflectiveAdapterFactory reflectiveAdapterFactory,
            String name, boolean serialized, boolean deserialized, Field reflectedField,
            boolean isSerialized, FieldTypeInfo typeAdapter, FieldAnnotations annotations,
            TypeInfo typeInfo, boolean isDeserialized) {
        // The superclass flags and isSerialized and isDeserialized come from separate arguments,
        // and nothing here makes them agree.
        super(name, serialized, deserialized);

        this.reflectedField = reflectedField;
        this.isSerialized = isSerialized;
        this.typeAdapter = typeAdapter;
        this.annotations = annotations;
        this.typeInfo = typeInfo;
        this.isDeserialized = isDeserialized;
    }
}
