// Stand-in for Play services Tasks' TaskCompletionSource: compile-only, for the library code that the decompiler left in the app's files.
package P3;

public class TitleEditSheet {
    public void onResult(Object result) {
    }

    public void onError(Exception error) {
    }
}
