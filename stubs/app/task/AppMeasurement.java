// Stand-in for play-services-measurement's AppMeasurement: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public class AppMeasurement {
    public EventLog eventLog;

    public static void checkInitialized(Object component) {
    }
}
