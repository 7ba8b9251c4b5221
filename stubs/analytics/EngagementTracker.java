// Stand-in for play-services-measurement's engagement tracker: compile-only, for the library code that the decompiler left in the app's files.
package analytics;

public class EngagementTracker {
    public void recordEngagement() {
    }
}
