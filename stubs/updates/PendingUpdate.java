// Stand-in for Firebase Crashlytics internals: compile-only, for the library code that the decompiler left in the app's files.
package updates;

// auto-stub
public class PendingUpdate {
    public Object pending;
    public Object store;
    public Object adState;
    public Object version;
}
