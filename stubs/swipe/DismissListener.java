// Stand-in for Material SwipeDismissBehavior.OnDismissListener: compile-only, for the library code that the decompiler left in the app's files.
package swipe;

public interface DismissListener {
    void onDismiss(android.view.View view);
}
