// Stand-in for Glide's ModelLoaderFactory: compile-only, for the library code that the decompiler left in the app's files.
package app.loader;

public interface ModelLoaderFactory {
    ModelLoader build(Registry registry);
}
