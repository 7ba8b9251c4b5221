package drag;

/**
 * State of one drag selection over the media grid: whether it runs, the pressed position, the
 * current one, the range it has covered, and the handler that applies it.
 */
public final class DragState {
    public boolean active;
    /**
     * -1 means no position yet. min and max widen to the range the drag has covered.
     */
    public int initialPosition = -1;
    public int currentPosition = -1;
    public int minPosition = -1;
    public int maxPosition = -1;
    public DragSelectionHandler handler;
}
