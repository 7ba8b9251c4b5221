package app.json.core;

/** Stand-in for Jackson's JsonGenerator (object ids, field names), under the name the app/json copy uses. */
public abstract class JsonWriter {
    public boolean supportsObjectIds() {
        return false;
    }

    public abstract void writeObjectId(Object id);

    public abstract void writeFieldName(String name);
}
