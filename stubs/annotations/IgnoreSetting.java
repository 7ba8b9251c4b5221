package annotations;

/** Stand-in for Jackson's JsonIgnoreProperties.Value, under the name the app/serialization copy uses. */
public final class IgnoreSetting {
    public static final IgnoreSetting EMPTY = new IgnoreSetting();
}
