package annotations;

/** Stand-in for Jackson's JacksonInject.Value, under the name the app/serialization copy uses. */
public final class InjectSetting {
    public static final InjectSetting EMPTY = new InjectSetting(null, null);
    public final Object id;
    public final Boolean useInput;

    public InjectSetting(Object id, Boolean useInput) {
        this.id = id;
        this.useInput = useInput;
    }
}
