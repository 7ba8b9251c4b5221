package texts;

/** Text helpers. */
public final class Texts {
    /** prefix followed by the value, e.g. join(4, "Unexpected value: ") gives "Unexpected value: 4". */
    public static String join(Object value, String prefix) {
        // A null value shows as "null", e.g. "Unexpected value: null".
        return prefix + value;
    }
}
