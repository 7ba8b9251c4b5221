// Stand-in for Firebase Crashlytics internals: compile-only, for the library code that the decompiler left in the app's files.
package ads;

// auto-stub
public class AdState {
    public Object name;
    public Object sink;
}
