package sorting;

/** Something that gives the value it is sorted or looked up by. */
public interface SortableItem {
    /**
     * May return any type; callers decide how values compare.
     */
    Object sortValue();
}
