// Stand-in for Firebase's CustomThreadFactory settings: compile-only, for the library code that the decompiler left in the app's files.
package H4;

public class ThreadConfig {
    public int priority;
    public android.os.StrictMode.ThreadPolicy threadPolicy;
}
