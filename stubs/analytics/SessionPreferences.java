// Stand-in for play-services-measurement's session preferences: compile-only, for the library code that the decompiler left in the app's files.
package analytics;

public class SessionPreferences {
    public final PrefBoolean startNewSession = new PrefBoolean();
    public final PrefLong lastEngagementTime = new PrefLong();
    public final PrefLong currentSessionId = new PrefLong();
    public final PrefString firstReferrer = new PrefString();

    public boolean isSessionTimedOut(long now) {
        return false;
    }
}
