// Stand-in for play-services-measurement's log channel: compile-only, for the library code that the decompiler left in the app's files.
package analytics;

public class LogChannel {
    public void log(String message) {
    }

    public void logValue(Object value, String message) {
    }
}
