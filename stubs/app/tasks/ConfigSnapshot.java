// Stand-in for Firebase Crashlytics' KeysMap: compile-only, for the library code that the decompiler left in the app's files.
package app.tasks;

public class ConfigSnapshot {
    /**
     * A plain map with no limit, unlike KeysMap, which caps the number of keys and their length.
     */
    public final java.util.Map values = new java.util.HashMap();
}
