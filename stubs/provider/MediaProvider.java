// Stand-in for library internals: compile-only, for the library code that the decompiler left in the app's files.
package provider;

// auto-stub
public class MediaProvider {
    public Object getHost() {
        return null;
    }
}
