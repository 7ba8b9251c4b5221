// Stand-in for AndroidX RecyclerView's ViewBoundsCheck.Callback: compile-only, for the library code that the decompiler left in the app's files.
package layout;

public interface BoundsCallback {
    android.view.View getChildAt(int index);

    int getPaddingStart();

    int getEndOffset();

    int getDecoratedStart(android.view.View child);

    int getDecoratedEnd(android.view.View child);
}
