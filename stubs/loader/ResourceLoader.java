// Stand-in for Glide's ResourceLoader: compile-only, for the library code that the decompiler left in the app's files.
package loader;

public class ResourceLoader extends DataLoader {
    /**
     * Both arguments are dropped; Glide's ResourceLoader keeps them to map resource ids to Uris.
     */
    public ResourceLoader(android.content.res.Resources resources, DataLoader delegate) {
    }
}
