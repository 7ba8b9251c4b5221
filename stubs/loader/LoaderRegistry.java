// Stand-in for Glide's MultiModelLoaderFactory: compile-only, for the library code that the decompiler left in the app's files.
package loader;

public class LoaderRegistry {
    public DataLoader build(Class model, Class data) {
        // Glide builds this from registered factories; here it is always an empty loader.
        return new DataLoader();
    }
}
