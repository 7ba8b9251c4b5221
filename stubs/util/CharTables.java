// Stand-in for a library's character tables: compile-only, for the library code that the decompiler left in the app's files.
package util;

public final class CharTables {
    public static final char[] chars = new char[0];

    private CharTables() {
    }
}
