// Stand-in for a Callable's completion holder: compile-only, for the library code that the decompiler left in the app's files.
package o5;

public class TaskCompletion {
    public Object callback;
}
