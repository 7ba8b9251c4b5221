// Stand-in for Glide's ModelLoaderFactory: compile-only, for the library code that the decompiler left in the app's files.
package loader;

public interface LoaderFactory {
    DataLoader buildLoader(LoaderRegistry registry);
}
