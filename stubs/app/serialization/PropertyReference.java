package app.serialization;

/** Stand-in for Jackson's AnnotationIntrospector.ReferenceProperty, under the name the app/serialization copy uses. */
public final class PropertyReference {
    public final boolean managed;
    public final String name;

    public PropertyReference(boolean managed, String name) {
        this.managed = managed;
        this.name = name;
    }
}
