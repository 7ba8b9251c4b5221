/*
 * List page of the picker: it hands binding to ListBinder.bindAlbumList, passing the shared
 * selection, the items and the parent MediaPickerFragment in two argument positions.
 */
package app.picker;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.ListBinder;
import app.selection.MediaSelection;

public class ListPickerFragment extends BasePickerFragment {
    @Override
    public final void setItems(RecyclerView recyclerView, List list) {
        MediaSelection selection = this.presenter;
        // Does nothing while detached, because presenter is null then.
        if (selection == null) {
            return;
        }
        MediaPickerFragment mediaPickerFragment = (MediaPickerFragment) getParentFragment();
        ListBinder.bindAlbumList(recyclerView, selection, list, mediaPickerFragment, mediaPickerFragment);
    }

    @Override
    public final String getTitle() {
        return getString(2131886377);
    }
}
