package introspect;

/** Stand-in for Jackson's BasicBeanDescription, under the name the app/serialization copy uses. */
public final class TypeDescription {
    public final Object properties;

    public TypeDescription(Object properties) {
        this.properties = properties;
    }
}
