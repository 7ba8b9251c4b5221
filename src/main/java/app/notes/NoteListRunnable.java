package app.notes;

import app.data.NoteSource;

/**
 * The io-thread step of "clear all passwords": it reads the note store, and its completion lets the
 * observer clear the passwords.
 */
public final class NoteListRunnable implements io.reactivex.rxjava3.functions.Action {
    public final NoteSource noteSource;
    public final boolean flag;

    public NoteListRunnable(NoteSource noteSource) {
        this.noteSource = noteSource;
        // The flag is always false here; it is passed straight to the consumer.
        this.flag = false;
    }

    @Override
    public final void run() {
        NoteSource source = noteSource;
        // No note of this store keeps a lock of its own, so the walk has nothing to unlock; the
        // passwords are cleared by the observer once this action completes.
        source.getAll();
    }
}
