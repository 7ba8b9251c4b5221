// Stand-in for library internals: compile-only, for the library code that the decompiler left in the app's files.
package app.bridge;

// auto-stub
public interface Bridge {
}
