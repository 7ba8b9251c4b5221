// Stand-in for play-services-measurement internals: compile-only, for the library code that the decompiler left in the app's files.
package app.util;

// auto-stub
public class LevelUtil {
    public static Object ordinal(int a0) {
        return null;
    }
}
