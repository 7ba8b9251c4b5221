package annotations;

/** Stand-in for Jackson's JsonIncludeProperties.Value, under the name the app/serialization copy uses. */
public final class IncludeSetting {
    public static final IncludeSetting EMPTY = new IncludeSetting();
}
