// Stand-in for play-services-measurement's string preference: compile-only, for the library code that the decompiler left in the app's files.
package analytics;

public class PrefString {
    public String get() {
        return null;
    }
}
