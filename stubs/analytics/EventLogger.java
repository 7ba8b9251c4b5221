// Stand-in for play-services-measurement's event logger: compile-only, for the library code that the decompiler left in the app's files.
package analytics;

public class EventLogger {
    public void setUserProperty(long timestamp, Object value, String origin, String name) {
    }

    public void logEvent(long timestamp, android.os.Bundle params, String origin, String name) {
    }
}
