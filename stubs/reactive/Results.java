// Stand-in for Play services Tasks.whenAllComplete: compile-only, for the library code that the decompiler left in the app's files.
package reactive;

public final class Results {
    private Results() {
    }

    /**
     * Always null here.
     */
    public static Object combine(java.util.Collection tasks) {
        return null;
    }
}
