// Stand-in for AndroidX RecyclerView.LayoutManager's internals (width, decorated edges, child lookup): compile-only, for the library code that the decompiler left in the app's files.
package recycler;

public class LayoutHost {
    public int M;

    public static int L(android.view.View child) {
        return child.getLeft();
    }

    public static int O(android.view.View child) {
        return child.getRight();
    }

    /**
     * Always null, unlike getChildAt.
     */
    public android.view.View F(int index) {
        return null;
    }

    public int getPaddingLeft() {
        return 0;
    }

    public int getPaddingRight() {
        return 0;
    }
}
