// Stand-in for Firebase common's LibraryVersion: compile-only, for the library code that the decompiler left in the app's files.
package app.dispatch2;

public class VersionEntry {
}
