// Stand-in for play-services-measurement's event builder: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class EventBuilder {
    public Event build(String name, android.os.Bundle params, String origin, long timestamp, boolean flag) {
        return new Event();
    }
}
