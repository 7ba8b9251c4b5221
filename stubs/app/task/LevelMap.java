// Stand-in for play-services-measurement's log-level switch map: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

public final class LevelMap {
    public static final int[] ordinalMap = new int[8];

    private LevelMap() {
    }
}
