// Stand-in for play-services-measurement's log-level ordinal helper: compile-only, for the library code that the decompiler left in the app's files.
package app.util;

public final class LevelUtil {
    private LevelUtil() {
    }

    public static int ordinal(int level) {
        return level;
    }
}
