/*
 * Runnable that, when run, passes its stored note id, reload flag and NoteResultCallback to
 * NoteActivity.saveNote with 0L as the third argument. This lets the save be posted to a handler
 * and carried out later instead of inside the current call.
 */
package app.listener2;

import com.velvania.appnote.presentation.activity.NoteActivity;
import callback.ValueCallback;

public final class DelayedLoadRunnable implements Runnable {
    public final NoteActivity activity;
    public final String noteId;
    public final boolean forceReload;
    public final ValueCallback callback;

    public DelayedLoadRunnable(NoteActivity activity, String noteId, boolean forceReload, NoteResultCallback callback) {
        this.activity = activity;
        this.noteId = noteId;
        this.forceReload = forceReload;
        this.callback = callback;
    }

    @Override
    public void run() {
        int i = NoteActivity.interstitialCount;
        NoteResultCallback callback = (NoteResultCallback) this.callback;
        activity.saveNote(noteId, forceReload, 0L, callback);
    }
}
