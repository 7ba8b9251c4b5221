package logging;

import android.util.Log;

/**
 * Logging for the popup and recorder code: a level (Log.VERBOSE..Log.ASSERT) or a named level, a
 * tag, and a message given as a format with its arguments or as any objects (throwables are
 * logged with their stack).
 */
public final class Logger {
    public static void log(int level, String tag, Object... messages) {
        StringBuilder sb = new StringBuilder();
        Throwable error = null;
        for (Object message : messages) {
            // Only the last Throwable is kept; any earlier ones are left out of the stack part.
            if (message instanceof Throwable) {
                error = (Throwable) message;
            } else {
                // Null entries are appended as "null".
                sb.append(message);
            }
        }
        if (error != null) {
            sb.append('\n').append(Log.getStackTraceString(error));
        }
        // The level is clamped, e.g. 0 becomes VERBOSE (2) and 9 becomes ASSERT (7).
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), tag, sb.toString());
    }

    public static String format(String format, Object... args) {
        // Without arguments the format is used as is, so a lone "%" does not throw.
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public static void debug(String tag, String format, Object... args) {
        log(Log.DEBUG, tag, format(format, args));
    }

    public static void info(String tag, String format, Object... args) {
        log(Log.INFO, tag, format(format, args));
    }

    public static void warn(String tag, String format, Object... args) {
        log(Log.WARN, tag, format(format, args));
    }

    public static void error(String tag, String format, Object... args) {
        log(Log.ERROR, tag, format(format, args));
    }

    public static void error(Throwable error, String tag, String format, Object... args) {
        // The throwable goes last, so its stack follows the message.
        log(Log.ERROR, tag, format(format, args), error);
    }
}
