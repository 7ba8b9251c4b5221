// Stand-in for Lottie's LottieCompositionFactory: compile-only, for the library code that the decompiler left in the app's files.
package lottie;

public final class CompositionLoader {
    private CompositionLoader() {
    }

    public static Object loadCached(android.content.Context context, String asset, String cacheKey) {
        return null;
    }

    public static Object fromStream(java.io.InputStream stream, String cacheKey) {
        return null;
    }
}
