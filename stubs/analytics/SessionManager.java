// Stand-in for play-services-measurement's session manager: compile-only, for the library code that the decompiler left in the app's files.
package analytics;

public class SessionManager {
    public Object host;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public SessionPreferences preferences() {
        return new SessionPreferences();
    }

    public MeasurementLog logger() {
        return new MeasurementLog();
    }

    public EventLogger eventLogger() {
        return new EventLogger();
    }
}
