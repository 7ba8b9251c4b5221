// Stand-in for Firebase Crashlytics' UserMetadata (not the app's ad state): compile-only, for the library code that the decompiler left in the app's files.
package ads;

public class AdState {
    public Object sink;
    public Object name;
}
