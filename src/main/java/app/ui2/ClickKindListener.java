/*
 * Long-click handler shared by two adapters; the constructor used sets kind to 1 for the PIN
 * keypad adapter and to 0 for the note list adapter. Both branches return true, so every long
 * click counts as handled.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import app.note.model.NoteSummary;
import app.notes.list.NoteListAdapter;
import com.example.lock_view.pinLockView.PinLockCallback;
import com.example.lock_view.pinLockView.PinKeypadAdapter;

import android.view.View;

import com.example.lock_view.pinLockView.PinLockView;

public final class ClickKindListener implements View.OnLongClickListener {

    public final RecyclerView.Adapter target;
    public final int kind;


    public ClickKindListener(PinKeypadAdapter adapter) {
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

                NoteListAdapter noteListAdapter = (NoteListAdapter) target;
                Object listener = noteListAdapter.owner;
                return true;

            default:
                // With a callback attached, a long press clears the entered PIN and then redraws
                // the indicator to show the empty state. The callback's view must be a
                // PinLockView, or the cast throws ClassCastException.
                PinKeypadAdapter dialog = (PinKeypadAdapter) target;
                PinLockCallback lock = dialog.callback;
                if (lock != null) {
                    PinLockView pinLockView = (PinLockView) lock.view;
                    pinLockView.clearPin();
                    pinLockView.refreshPinIndicator();
                }
                return true;
        }
    }
}
