package util;

/** Stand-in for the string helpers R8 outlined from the Kotlin stdlib copy in app/reflect. */
public final class PathUtils {
    private PathUtils() {
    }

    /** (base + text.hashCode()) * factor */
    public static int mixHash(int base, int factor, String text) {
        return (base + text.hashCode()) * factor;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
