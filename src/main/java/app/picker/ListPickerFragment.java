package app.picker;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import binder.AlbumListBinder;
import media.MediaSelection;

public class ListPickerFragment extends BasePickerFragment {
    @Override
    public final void setItems(RecyclerView recyclerView, List list) {
        // No-op once the selection is released.
        MediaSelection selection = this.presenter;
        if (selection == null) {
            return;
        }
        MediaPickerFragment mediaPickerFragment = (MediaPickerFragment) this.U_3;
        // The parent fragment serves as both listener arguments to the binder.
        AlbumListBinder.bind(recyclerView, selection, list, mediaPickerFragment, mediaPickerFragment);
    }

    @Override
    public final String getTitle() {
        return x(2131886377);
    }
}
