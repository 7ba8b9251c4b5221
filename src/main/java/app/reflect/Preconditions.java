/*
 * Each null check throws NullPointerException with a message built from the given name or
 * expression, after sanitize trims this class's frames so the trace begins at the caller. The
 * equality checks use Objects.equals.
 */
package app.reflect;

import java.util.Arrays;
import java.util.Objects;

/**
 * The null and equality checks of this copy of the Kotlin runtime (kotlin.jvm.internal.Intrinsics).
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw sanitize(new NullPointerException());
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw sanitize(new NullPointerException(message));
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw sanitize(new NullPointerException("Parameter specified as non-null is null: parameter " + name));
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw sanitize(new NullPointerException(expression + " must not be null"));
        }
    }

    /**
     * Two nulls count as equal, one null as unequal; otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Drops the stack frames above the last call into className, so the trace starts at the caller. */
    public static void trimStackTrace(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // With -1 kept when no frame matches, the copy below starts at 0 and leaves the trace
        // whole.
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        // For example, a trace of [Preconditions.sanitize, Preconditions.checkNotNull, Caller.run]
        // gives last = 1, leaving [Caller.run].
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
    }

    /**
     * Returning the same throwable lets each check trim and throw it in one expression.
     */
    private static <T extends Throwable> T sanitize(T throwable) {
        trimStackTrace(throwable, Preconditions.class.getName());
        return throwable;
    }
}
