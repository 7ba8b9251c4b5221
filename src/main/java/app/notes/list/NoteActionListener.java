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

import home.CategoryDataHolder;
import home.CategoryItem;
import home.NoteRowViewHolder;
import home.NoteViewState;
import home.ValueSource;

import host.HostContext;

import media.MediaAlbum;

import observers.RecordObserver;

import recycler.ChangeNotifier;
import recycler.ItemAdapter;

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

    public final int kind;

    public final ItemAdapter parent;
    public final Object data;

    public final Object obj;

    public NoteActionListener(ItemAdapter instance, Object param, Object res, int kind) {
        this.kind = kind;
        this.parent = instance;
        this.data = param;
        this.obj = res;
    }

    @Override
    public final void onClick(View v) {
        // The kind passed by the creating adapter decides which casts below hold; a mismatched
        // kind fails with ClassCastException.
        switch (kind) {
            case 0: {
                // Kind 0 expects parent to be a NoteListAdapter whose owner is a
                // CallbackDispatcher or null.
                CallbackDispatcher adapter = (CallbackDispatcher) ((NoteListAdapter) parent).owner;
                if (adapter != null) {
                    ((ThumbnailViewHolder) obj).getPosition();
                    MediaPickerFragment fragment = (MediaPickerFragment) ((GridPickerFragment) adapter.payload).host;
                    // Nothing happens when the picker host is not set.
                    if (fragment != null) {
                        fragment.openAlbum((MediaAlbum) data);
                    }
                }
                return;
            }
            case 1: {
                // Kind 1 expects parent to be a CategoryDataHolder, data a String and obj a
                // CategoryItem.
                CategoryDataHolder holder = (CategoryDataHolder) parent;
                LayoutSheet menu = new LayoutSheet(holder.context, 2, false);
                menu.setLayoutRes(2131558521);
                menu.params.gravity = Gravity.END | Gravity.BOTTOM;
                menu.show();

                // Anchoring follows show(), so the sheet already exists when it is positioned.
                menu.anchorTo(v);

                menu.payload = new RecordObserver(holder, (String) data,
                        (CategoryItem) obj, 13);
                return;
            }
            case 2: {
                // Kind 2 expects parent to be a NoteViewState and data a ValueSource.
                NoteViewState instance = (NoteViewState) parent;
                instance.previousValue = instance.currentValue;
                instance.currentValue = ((ValueSource) data).get();
                int previous = instance.previousValue;
                ChangeNotifier counter = instance.counter;
                // Both the old and the new position are refreshed so the previous highlight clears
                // and the new one appears.
                counter.notifyItemChanged(previous);
                counter.notifyItemChanged(instance.currentValue);
                PaidEventListener listener = instance.listener;
                if (listener != null) {
                    int requestCode = MainActivity.requestCode;
                    MainActivity main = (MainActivity) listener.target;
                    String key = (String) obj;
                    // "All notes" shows the full list; any other key shows only items passing
                    // TitleFilter for that key.
                    if (key.equals("All notes")) {
                        main.showNotes(400L, main.items);
                    }
                    else {
                        Collection items = main.items;
                        // With no loaded items, nothing is shown for a filtered key.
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
                // Every other kind expects parent to be a NoteListAdapter whose owner is a
                // HomeRefreshListener, obj a NoteRowViewHolder and data a Note.
                HomeRefreshListener adapterCtx3 = (HomeRefreshListener) ((NoteListAdapter) parent).owner;
                if (adapterCtx3 != null) {
                    NoteRowViewHolder holder3 = (NoteRowViewHolder) obj;
                    int pos3 = holder3.getPosition();

                    HostContext ctx = adapterCtx3.fragment;
                    ActionSheet sheet = new ActionSheet(ctx.requireContext());

                    sheet.setLayoutRes(2131558496);
                    sheet.params.gravity = Gravity.CENTER;
                    sheet.pendingRecord = new PendingRecord(ctx, 13, (Note) data);
                    sheet.showDialog();
                }
                return;
            }
        }
    }
}
