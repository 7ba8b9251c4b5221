package app.listener2;

import com.velvania.appnote.presentation.activity.NoteActivity;

import callback.ValueCallback;
import common.NoteHolder;

/**
 * Receives the result of a note-store call for the note screen held by holder; kind 0: the note was
 * deleted, so its screen closes.
 */
public final class ApiResponse implements ValueCallback {
    public final NoteHolder holder;
    public final int kind;

    public ApiResponse(NoteHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        // holder.activity must be a NoteActivity. kind is not checked, so every result closes the
        // screen.
        NoteActivity activity = (NoteActivity) holder.activity;
        // Skips finish() when the screen is already closing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
