/*
 * Sets up the picker's media grid. An existing GridLayoutManager is kept, and any other layout
 * manager is replaced by a three-column grid. A new SelectableNoteAdapter is then always installed
 * with the albums, both fragments, a SelectionCallback on the selection and whether it allows
 * several items.
 */
package app.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.notes.list.SelectableNoteAdapter;
import app.picker.MediaPickerFragment;
import app.picker.SelectionCallback;
import app.selection.MediaSelection;

/** Shows the media of the given albums in a three-column grid, newest first, with their selection. */
public final class ListBinder {
    public static final int SPAN_COUNT = 3;

    public static void bindAlbumList(RecyclerView recyclerView, MediaSelection selection, List albums, MediaPickerFragment listener, MediaPickerFragment host) {
        // A grid already in place keeps its own span count, which may not be three.
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), SPAN_COUNT));
        }
        recyclerView.setAdapter(new SelectableNoteAdapter(selection.isMultiSelect(), albums, listener, host, new SelectionCallback(selection)));
    }
}
