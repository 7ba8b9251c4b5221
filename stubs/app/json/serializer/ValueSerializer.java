package app.json.serializer;

import app.json.core.JsonWriter;

/** Stand-in for Jackson's JsonSerializer, under the name the app/json copy uses. */
public interface ValueSerializer {
    void serialize(Object value, JsonWriter writer, SerializationContext context);
}
