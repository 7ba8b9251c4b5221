// Stand-in for play-services-measurement's event recorder: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class EventRecorder {
    public EventBuilder getEventBuilder() {
        return new EventBuilder();
    }

    public Object getClock() {
        return new w3.b();
    }

    public void record(Event event, String origin) {
    }
}
