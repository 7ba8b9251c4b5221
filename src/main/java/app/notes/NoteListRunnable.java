package app.notes;

import app.data.NoteSource;

/**
 * The io-thread step of "clear all passwords": it has nothing to do, and its completion lets the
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
        // No note of this store keeps a lock of its own, so there is nothing to unlock here; the
        // passwords are cleared by the observer once this action completes.
    }
}
