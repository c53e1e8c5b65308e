package rs.rowe.core.parser.generic;

import com.google.gson.JsonDeserializer;

import java.lang.reflect.Type;

/**
 * A type and the deserializer that GenericDeserializer registers for it on its private Gson.
 */
public class GenericTypeAdapter<T> {
    private final Type type;
    private final JsonDeserializer<T> deserializer;

    public GenericTypeAdapter(Type type, JsonDeserializer<T> deserializer) {
        this.type = type;
        this.deserializer = deserializer;
    }

    public Type getType() {
        return type;
    }

    public JsonDeserializer<T> getDeserializer() {
        return deserializer;
    }
}
