// Stand-in for Glide's Reader.EndOfFileException: compile-only, for the library code that the decompiler left in the app's files.
package app.image;

public class EndOfStreamException extends java.io.IOException {
}
