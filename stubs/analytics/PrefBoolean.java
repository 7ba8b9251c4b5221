// Stand-in for play-services-measurement's boolean preference: compile-only, for the library code that the decompiler left in the app's files.
package analytics;

public class PrefBoolean {
    public boolean get() {
        return false;
    }

    public void set(boolean value) {
    }
}
