// Stand-in for androidx.core compat: compile-only, for the library code that the decompiler left in the app's files.
package compat;

// auto-stub
public class MediaQuery {
    public static Object query(android.content.ContentResolver a0, android.net.Uri a1, String[] a2, android.os.Bundle a3) {
        return null;
    }
}
