// Stand-in for AndroidX RecyclerView's LayoutParams: compile-only, for the library code that the decompiler left in the app's files.
package recycler;

public class ItemLayoutParams extends android.view.ViewGroup.MarginLayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
