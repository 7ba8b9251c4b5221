// Stand-in for Firebase common's LibraryVersionComponent.VersionExtractor: compile-only, for the library code that the decompiler left in the app's files.
package platform;

public interface ContextValue {
    String describeEnvironment(android.content.Context context);
}
