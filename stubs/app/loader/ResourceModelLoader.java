// Stand-in for Glide's AssetUriLoader / ResourceLoader: compile-only, for the library code that the decompiler left in the app's files.
package app.loader;

public class ResourceModelLoader extends ModelLoader {
    public ResourceModelLoader(android.content.res.AssetManager assets, int kind, Object factory) {
    }

    public ResourceModelLoader(android.content.res.Resources resources, ModelLoader delegate) {
    }
}
