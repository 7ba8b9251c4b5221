// Stand-in for datatransport's PriorityMapping: compile-only, for the library code that the decompiler left in the app's files.
package priorities;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    /**
     * Returns the code itself.
     */
    public static Integer fromCode(int code) {
        return code;
    }
}
