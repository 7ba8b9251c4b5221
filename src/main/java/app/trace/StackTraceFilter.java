/*
 * Contract for returning a filtered array from a given stack trace array.
 */
package app.trace;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] throwableStack);
}
