// Stand-in for AndroidX RecyclerView's ItemAnimator.ItemHolderInfo: compile-only, for the library code that the decompiler left in the app's files.
package recycler;

public class ItemPosition {
    public int left;
    public int top;
}
