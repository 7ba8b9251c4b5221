package helpers;

/** Stand-in for Jackson's InternCache, under the name the app/serialization copy uses. */
public final class StringInterner {
    public static final StringInterner INSTANCE = new StringInterner();

    public String intern(String text) {
        return text.intern();
    }
}
