// Stand-in for play-services-measurement's consent codes: compile-only, for the library code that the decompiler left in the app's files.
package analytics;

public final class ConsentStates {
    private ConsentStates() {
    }

    public static ConsentState fromCode(char code) {
        return ConsentState.UNINITIALIZED;
    }
}
