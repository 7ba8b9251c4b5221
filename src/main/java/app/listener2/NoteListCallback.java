/*
 * Receives a note list and makes MainActivity show it. The list replaces activity.items, and the
 * chip adapter is reloaded with the categories from NoteUtils. Both of the adapter's selection
 * indices are reset to 0 before it is notified. Finally showNotes displays the items with a 600L
 * argument. Mode 0 and every other mode run exactly the same steps; MainActionRunnable creates it
 * with mode 1.
 */
package app.listener2;

import com.velvania.appnote.presentation.activity.MainActivity;
import app.notes.NoteUtils;
import app.ui2.NoteViewState;

import java.util.List;

import callback.ValueCallback;

public final class NoteListCallback implements ValueCallback {
    public final MainActivity activity;
    public final int mode;

    public NoteListCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void accept(Object arg) {
        switch (mode) {
            case 0: {
                MainActivity activity = this.activity;
                // Unchecked cast: the value passed to accept must be a List, or a
                // ClassCastException is thrown before any state changes.
                activity.items = (List) arg;
                NoteViewState noteState = activity.chipAdapter;
                noteState.items = NoteUtils.getCategories();
                noteState.selectedIndex = 0;
                noteState.pendingIndex = 0;
                noteState.notifyDataSetChanged();
                activity.showNotes(600L, activity.items);
                break;
            }
            default: {
                MainActivity activity = this.activity;
                activity.items = (List) arg;
                NoteViewState noteState = activity.chipAdapter;
                noteState.items = NoteUtils.getCategories();
                noteState.selectedIndex = 0;
                noteState.pendingIndex = 0;
                noteState.notifyDataSetChanged();
                activity.showNotes(600L, activity.items);
                break;
            }
        }
    }
}
