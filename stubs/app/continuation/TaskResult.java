// Stand-in for Play services Tasks internals: compile-only, for the library code that the decompiler left in the app's files.
package app.continuation;

// auto-stub
public class TaskResult {
}
