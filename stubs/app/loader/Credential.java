// Stand-in for Glide model-loader internals: compile-only, for the library code that the decompiler left in the app's files.
package app.loader;

// auto-stub
public interface Credential {
}
