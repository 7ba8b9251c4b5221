/*
 * Function that casts its argument to SelectableNoteAdapter, throwing ClassCastException for any
 * other type, and returns that adapter's note at the index given at construction.
 */
package app.picker;

import app.notes.list.SelectableNoteAdapter;

import java.util.function.Function;

public final class IndexedFunction implements Function {

    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        return ((SelectableNoteAdapter) obj).getNote(index);
    }
}
