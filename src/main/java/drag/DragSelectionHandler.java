package drag;

import app.notes.list.SelectableNoteAdapter;

/**
 * Applies a drag selection to the media grid adapter. The mode says what a drag does: SIMPLE
 * selects every item it covers; the three others toggle the covered items against the state of the
 * first pressed one.
 */
public final class DragSelectionHandler {
    public enum Mode { SIMPLE, TOGGLE_AND_UNDO, FIRST_ITEM_DEPENDENT, FIRST_ITEM_DEPENDENT_TOGGLE_AND_UNDO }

    public SelectableNoteAdapter adapter;
    /** The adapter whose drag anchor follows the pressed position (null for none). */
    public SelectableNoteAdapter anchorAdapter;
    /**
     * The first pressed item's state, which the three toggle modes compare against.
     */
    public boolean initiallySelected;
    public Mode mode = Mode.SIMPLE;

    public DragSelectionHandler(SelectableNoteAdapter adapter) {
        this.adapter = adapter;
        // The anchor follows the same adapter until set otherwise or to null.
        this.anchorAdapter = adapter;
    }
}
