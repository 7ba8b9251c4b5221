/*
 * Handles clicks for several lists, choosing the action from kind, which the binding adapter
 * passes in along with itself, the clicked item and a holder or key. Kind 0 opens an album in the
 * media picker, kind 1 opens a menu sheet for a category, kind 2 moves the chip selection and
 * filters the notes shown on the main screen, and any other kind opens an action sheet for a note.
 * Each branch casts parent, data and obj to the types that branch needs, so a listener built with
 * objects of other types fails with a ClassCastException on click.
 */
package app.notes.list;

import android.view.Gravity;
import android.view.View;

import app.picker.CallbackDispatcher;
import app.picker.GridPickerFragment;
import app.picker.MediaPickerFragment;

import com.velvania.appnote.model.smodel.note.Note;
import com.velvania.appnote.presentation.activity.MainActivity;

import ads.PaidEventListener;
import ads.PendingRecord;

import filters.TitleFilter;

import app.ui2.CategoryDataHolder;
import app.ui2.CategoryItem;
import home.NoteRowViewHolder;
import app.ui2.NoteViewState;
import androidx.recyclerview.widget.RecyclerView;

import app.cloud.ui.CloudHomeFragment;

import app.media.Album;

import callbacks.RecordObserver;

import app.cloud.ui.HomeRefreshListener;

import app.dialog.ActionSheet;
import app.dialog.LayoutSheet;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Click listener shared by several lists; {@code kind} selects the action to run.
 */
public final class NoteActionListener implements View.OnClickListener {

    /**
     * Selects the onClick branch; NoteListAdapter passes 0 for album rows and 3 for note rows, and
     * 3 falls through to the default branch.
     */
    public final int kind;

    /**
     * Adapter that created the listener; its concrete type depends on kind, e.g. NoteListAdapter
     * for kinds 0 and 3 or NoteViewState for kind 2.
     */
    public final RecyclerView.Adapter parent;
    /**
     * Clicked item: an album, a category key, a chip holder or a note, depending on kind.
     */
    public final Object data;

    /**
     * Second argument for the branch: a view holder, a category item or a chip key, depending on
     * kind.
     */
    public final Object obj;

    public NoteActionListener(RecyclerView.Adapter instance, Object param, Object res, int kind) {
        this.kind = kind;
        this.parent = instance;
        this.data = param;
        this.obj = res;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The adapter's owner must be a CallbackDispatcher whose payload is the grid
                // fragment; without an owner the click does nothing.
                CallbackDispatcher adapter = (CallbackDispatcher) ((NoteListAdapter) parent).owner;
                if (adapter != null) {
                    ((ThumbnailViewHolder) obj).getPosition();
                    // The album is shown by the grid fragment's parent, so a grid with no parent
                    // fragment ignores the click.
                    MediaPickerFragment fragment = (MediaPickerFragment) ((GridPickerFragment) adapter.payload).getParentFragment();
                    if (fragment != null) {
                        fragment.showAlbum((Album) data);
                    }
                }
                return;
            }
            case 1: {
                CategoryDataHolder holder = (CategoryDataHolder) parent;
                LayoutSheet menu = new LayoutSheet(holder.context, 2, false);
                menu.setContentView(2131558521);
                // The sheet is placed at the bottom-end corner before it is shown, then anchored
                // to the clicked view once showing.
                menu.params.gravity = Gravity.END | Gravity.BOTTOM;
                menu.show();

                menu.anchorTo(v);

                menu.payload = new RecordObserver(holder, (String) data,
                        (CategoryItem) obj, 13);
                return;
            }
            case 2: {
                // Kind 2 expects parent to be a NoteViewState and data the chip's view holder.
                NoteViewState instance = (NoteViewState) parent;
                // The old selection is saved before the new position is taken so both rows can be
                // redrawn: moving from chip 1 to chip 4 notifies row 1, now unselected, then row
                // 4.
                instance.pendingIndex = instance.selectedIndex;
                instance.selectedIndex = ((RecyclerView.ViewHolder) data).getPosition();
                int previous = instance.pendingIndex;
                NoteViewState counter = instance;
                counter.notifyItemChanged(previous);
                counter.notifyItemChanged(instance.selectedIndex);
                PaidEventListener listener = instance.listener;
                // Without a listener the chip still changes, but the note list is not refiltered.
                if (listener != null) {
                    MainActivity main = (MainActivity) listener.target;
                    String key = (String) obj;
                    // The "All notes" chip shows main.items unfiltered; any other key keeps only
                    // the items that pass a TitleFilter built from that key.
                    if (key.equals("All notes")) {
                        main.showNotes(400L, main.items);
                    }
                    else {
                        Collection items = main.items;
                        // If the main screen has no items, a chip other than "All notes" shows
                        // nothing; both paths pass 400 ms as the first argument.
                        if (items != null) {
                            long minimizeDelayMs = 400L;
                            main.showNotes(minimizeDelayMs,
                                    (List) items.stream()
                                            .filter(new TitleFilter(key, 3))
                                            .collect(Collectors.toList()));
                        }
                    }
                }
                return;
            }
            default: {
                // Reached for kind 3 note rows: the owner must be a HomeRefreshListener, whose
                // fragment supplies the context for a centered action sheet.
                HomeRefreshListener adapterCtx3 = (HomeRefreshListener) ((NoteListAdapter) parent).owner;
                if (adapterCtx3 != null) {
                    NoteRowViewHolder holder3 = (NoteRowViewHolder) obj;
                    int pos3 = holder3.getPosition();

                    CloudHomeFragment ctx = adapterCtx3.fragment;
                    ActionSheet sheet = new ActionSheet(ctx.requireContext());

                    sheet.setContentView(2131558496);
                    sheet.params.gravity = Gravity.CENTER;
                    // The pending record holds the fragment and the clicked note and is set before
                    // the sheet is shown.
                    sheet.pendingRecord = new PendingRecord(ctx, 13, (Note) data);
                    sheet.show();
                }
                return;
            }
        }
    }
}
