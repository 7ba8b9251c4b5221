// Stand-in for Glide's unit model loader: compile-only, for the library code that the decompiler left in the app's files.
package app.loader;

public class MainThreadHolder extends ModelLoader {
    public MainThreadHolder(Object factory) {
    }
}
