package errors;

/**
 * Helpers that the shrinker left behind: a cast to a type that has no instances, and message
 * building.
 */
public final class ExceptionHelper {
    private ExceptionHelper() {}

    /** A cast to a type with no instances: null passes, any other value fails with ClassCastException. */
    public static void rethrow(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName() + " cannot be cast to a type that has no instances");
        }
    }

    /** The removed value needs nothing more. */
    public static void release(Object value) {
    }

    /** The message followed by the number, e.g. "size: " and 4 give "size: 4". */
    public static String append(int number, String message) {
        // A null message is written as "null", e.g. "null4".
        return message + number;
    }

    /**
     * No separators are added: "a", "b", "c" give "abc", and a null part appears as "null".
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
