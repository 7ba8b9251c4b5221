// Stand-in for Firebase components' checks: compile-only, for the library code that the decompiler left in the app's files.
package support;

public final class Validation {
    private Validation() {
    }

    public static void check(Object value) {
    }
}
