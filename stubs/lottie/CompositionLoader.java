// Stand-in for Lottie internals: compile-only, for the library code that the decompiler left in the app's files.
package lottie;

// auto-stub
public class CompositionLoader {
    public static Object fromStream(java.io.InputStream a0, String a1) {
        return null;
    }
    public static Object loadCached(Object a0, String a1, String a2) {
        return null;
    }
    public static Object loadCached(Object a0, String a1, Object a2) {
        return null;
    }
}
