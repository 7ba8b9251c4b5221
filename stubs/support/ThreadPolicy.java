// Stand-in for Firebase components' thread policy: compile-only, for the library code that the decompiler left in the app's files.
package support;

public class ThreadPolicy {
    public static final ThreadPolicy DEFAULT = new ThreadPolicy();
}
