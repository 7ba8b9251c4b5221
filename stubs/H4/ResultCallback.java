// Stand-in for a Callable's completion callback: compile-only, for the library code that the decompiler left in the app's files.
package H4;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Exception error);
}
