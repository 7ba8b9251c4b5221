// Stand-in for play-services-measurement's scion: compile-only, for the library code that the decompiler left in the app's files.
package analytics;

public class MeasurementHost {
    public final Clock clock = new Clock();

    public boolean isEnabled() {
        return false;
    }

    public EngagementTracker engagementTracker() {
        return new EngagementTracker();
    }
}
