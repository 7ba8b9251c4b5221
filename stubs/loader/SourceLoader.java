// Stand-in for Glide's AssetUriLoader: compile-only, for the library code that the decompiler left in the app's files.
package loader;

public class SourceLoader extends DataLoader {
    public SourceLoader(SourceFactory factory, int kind) {
    }
}
