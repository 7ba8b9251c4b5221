// Stand-in for a Play services Tasks Task: compile-only, for the library code that the decompiler left in the app's files.
package app.continuation;

public class TaskResult {
}
