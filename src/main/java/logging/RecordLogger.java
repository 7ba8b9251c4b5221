package logging;

import android.util.Log;

import java.util.Locale;

/**
 * Log helper of the audio recorder: tags are prefixed and cut to the 23 characters Android allows.
 */
public final class RecordLogger {
    private RecordLogger() {
    }

    public static void error(String tag, String message) {
        Log.e(buildTag(23, tag), message);
    }

    public static void info(String tag, String message) {
        Log.i(buildTag(23, tag), message);
    }

    public static String format(String pattern, Object[] args) {
        // The default locale is used, so numbers follow the device's digits and separators.
        return String.format(Locale.getDefault(), pattern, args);
    }

    /** The tag cut to at most maxLength characters. */
    public static String buildTag(int maxLength, String tag) {
        // For example, a 30-character tag keeps its first 23 characters; a null tag throws.
        return tag.length() <= maxLength ? tag : tag.substring(0, maxLength);
    }
}
