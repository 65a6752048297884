/*
 * A single-method contract that converts a JSON element into a value of the given type.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public interface TypeDeserializer<T> {

    T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context);
}
