package app.ui2;

import F0.G_2;
import app.note.model.NoteSummary;
import app.notes.list.NoteListAdapter;
import pinlock.PinLockCallback;
import pinpad.PinPadAdapter;

import android.view.View;

import com.example.lock_view.pinLockView.PinLockView;

/**
 * kind fixes what target holds: 0 a NoteListAdapter, 1 a PinPadAdapter.
 */
public final class ClickKindListener implements View.OnLongClickListener {

    public final G_2 target;
    public final int kind;


    public ClickKindListener(PinPadAdapter adapter) {
        kind = 1;
        this.target = adapter;
    }

    public ClickKindListener(NoteListAdapter adapter, NoteSummary item) {
        kind = 0;
        this.target = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {

        switch (kind) {
            case 0:

                // Returning true consumes the long press, so no click follows it.
                NoteListAdapter noteListAdapter = (NoteListAdapter) target;
                Object listener = noteListAdapter.listener;
                return true;

            default:
                PinPadAdapter dialog = (PinPadAdapter) target;
                PinLockCallback lock = dialog.callback;
                // Clears the entire entered PIN and redraws its indicator; with no callback the
                // press is still consumed.
                if (lock != null) {
                    PinLockView pinLockView = (PinLockView) lock.view;
                    pinLockView.clearPin();
                    pinLockView.refreshPinIndicator();
                }
                return true;
        }
    }
}
