package app.notes;

import app.ads.TransformFunction;
import app.data.NoteSource;

import ads.EventConsumer;

/**
 * Walks every note and passes each mapped value to an event consumer.
 */
public final class NoteListRunnable implements r7.a_2 {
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
        source.getAll().stream().map(new TransformFunction(17)).forEach(new EventConsumer(source, flag));
    }
}
