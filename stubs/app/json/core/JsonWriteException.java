package app.json.core;

/** Stand-in for Jackson's JsonGenerationException, under the name the app/json copy uses. */
public final class JsonWriteException extends RuntimeException {
    public final JsonWriter writer;

    public JsonWriteException(String message, JsonWriter writer) {
        super(message);
        this.writer = writer;
    }
}
