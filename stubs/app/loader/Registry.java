// Stand-in for Glide's MultiModelLoaderFactory: compile-only, for the library code that the decompiler left in the app's files.
package app.loader;

public class Registry {
    public ModelLoader build(Class model, Class data) {
        return new ModelLoader();
    }
}
