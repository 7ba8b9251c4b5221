// Stand-in for androidx.profileinstaller internals: compile-only, for the library code that the decompiler left in the app's files.
package app.profile;

// auto-stub
public interface EventSink {
}
