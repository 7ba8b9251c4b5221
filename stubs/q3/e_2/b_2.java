// Stand-in for play-services' GoogleApiAvailabilityLight: compile-only, for the library code that the decompiler left in the app's files.
package q3.e_2;

public final class b_2 {
    private b_2() {
    }

    /**
     * Always 0; nothing is checked.
     */
    public static int c(android.content.Context context, int minVersion) {
        return 0;
    }
}
