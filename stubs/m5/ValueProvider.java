// Stand-in for the Callable of Play services Tasks.call: compile-only, for the library code that the decompiler left in the app's files.
package m5;

public interface ValueProvider {
    Object compute() throws Exception;
}
