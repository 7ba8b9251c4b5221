// Stand-in for a Play services Tasks Task: compile-only, for the library code that the decompiler left in the app's files.
package tasks;

public interface Task extends TaskHandle {
}
