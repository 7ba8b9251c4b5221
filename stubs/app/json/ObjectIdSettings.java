package app.json;

import app.json.serializer.ValueSerializer;

/** Stand-in for Jackson's ser.impl.ObjectIdWriter (property name, serializer, alwaysAsId), under the name the app/json copy uses. */

public final class ObjectIdSettings {
    public final String propertyName;
    public final ValueSerializer serializer;
    public final boolean alwaysAsId;

    public ObjectIdSettings(String propertyName, ValueSerializer serializer, boolean alwaysAsId) {
        this.propertyName = propertyName;
        this.serializer = serializer;
        this.alwaysAsId = alwaysAsId;
    }
}
