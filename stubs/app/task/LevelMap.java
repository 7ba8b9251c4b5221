// Stand-in for play-services-measurement internals: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

// auto-stub
public class LevelMap {
    public static Object ordinalMap;
}
