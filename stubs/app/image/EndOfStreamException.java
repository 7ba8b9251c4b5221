// Stand-in for Glide image-header internals: compile-only, for the library code that the decompiler left in the app's files.
package app.image;

// auto-stub
public class EndOfStreamException {
}
