// Stand-in for AndroidX RecyclerView's DefaultItemAnimator: compile-only, for the library code that the decompiler left in the app's files.
package recycler;

public class DefaultAnimator {
    public final java.util.ArrayList pendingAdditions = new java.util.ArrayList();
    public final java.util.ArrayList pendingRemovals = new java.util.ArrayList();

    /**
     * Always false, so no move is ever queued.
     */
    public boolean animateMove(Object holder, int fromX, int fromY, int toX, int toY) {
        return false;
    }

    public void resetAnimation(Object holder) {
    }
}
