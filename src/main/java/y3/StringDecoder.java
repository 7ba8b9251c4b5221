package y3;

/**
 * The code's hidden strings were lost in the first commit (every call passes empty strings); no
 * string is decoded: the value is given back as it is.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value, String key) {
        // Gives back value exactly as passed.
        return value;
    }
}
