// Stand-in for play-services-measurement's long preference: compile-only, for the library code that the decompiler left in the app's files.
package analytics;

public class PrefLong {
    public void set(long value) {
    }
}
