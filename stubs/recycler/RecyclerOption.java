// Stand-in for a list library's on/off option, under the name the tree uses.
package recycler;

public final class RecyclerOption {
    public boolean enabled = true;
}
