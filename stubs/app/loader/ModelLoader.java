// Stand-in for Glide's ModelLoader: compile-only, for the library code that the decompiler left in the app's files.
package app.loader;

public class ModelLoader {
}
