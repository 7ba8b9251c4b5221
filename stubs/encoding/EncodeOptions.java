// Stand-in for Glide's Options: compile-only, for the library code that the decompiler left in the app's files.
package encoding;

public class EncodeOptions {
}
