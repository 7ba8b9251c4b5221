package app.json.serializer;

/** Stand-in for Jackson's SerializerProvider, under the name the app/json copy uses. */
public class SerializationContext {
}
