package app.error;

/** Stand-in for Firebase encoders' FieldDescriptor, under the name the app/json2 copy uses. */
public final class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }
}
