/*
 * Grid page of the picker: it lays the items out in two columns with 16 dp spacing, using a
 * NoteListAdapter whose callback is a CallbackDispatcher of kind 0 that holds this fragment.
 */
package app.picker;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.notes.list.NoteListAdapter;
import app.config.PickerUtils;

public class GridPickerFragment extends BasePickerFragment {
    @Override
    public final void setItems(RecyclerView recyclerView, List list) {
        // A detached page has no selection, so nothing is bound.
        if (this.presenter == null) {
            return;
        }
        // Removes the spacing decoration added by an earlier call, so binding again does not stack
        // spacing.
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingItemDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        int spacing = PickerUtils.dpToPx(16.0f);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacing, true));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(new NoteListAdapter(list, new CallbackDispatcher(this, 0), 0));
    }

    @Override
    public final String getTitle() {
        return getString(2131886376);
    }
}
