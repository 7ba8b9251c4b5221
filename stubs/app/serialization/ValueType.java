package app.serialization;

/** Stand-in for Jackson's JavaType, under the name the app/serialization copy uses. */
public class ValueType {
    public final Class rawClass;

    public ValueType(Class rawClass) {
        this.rawClass = rawClass;
    }
}
