// Stand-in for play-services-measurement internals: compile-only, for the library code that the decompiler left in the app's files.
package app.task;

// auto-stub
public class ConsentStatus {
    public static Object UNSET;
    public static Object values() {
        return null;
    }
    public Object code;
    public static Object INITIALIZATION;
    public static Object API;
    public static Object MANIFEST;
    public static Object TCF;
}
