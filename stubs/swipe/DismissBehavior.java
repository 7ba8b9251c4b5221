// Stand-in for Material SwipeDismissBehavior's internals: compile-only, for the library code that the decompiler left in the app's files.
package swipe;

public class DismissBehavior {
    public int e;
    public DismissListener b;

    public boolean w(android.view.View child) {
        return false;
    }
}
