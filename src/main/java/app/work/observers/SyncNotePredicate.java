/*
 * Tests whether a Note and a locally stored entry share a key, comparing SyncWorker.getNoteKey of
 * the note with SyncWorker.getLocalKey of the entry. With kind 0 the Note is the value tested and
 * the entry is held in other; any other kind swaps these roles.
 */
package app.work.observers;

import app.offline.ContentStore;

import com.velvania.appnote.model.smodel.note.Note;
import com.velvania.appnote.presentation.worker.SyncWorker;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Custom {@link Predicate} that matches a Note and a locally stored entry by their keys.
 */
public final class SyncNotePredicate implements Predicate {

    public final int kind;
    public final SyncWorker worker;
    public final Object other;

    public SyncNotePredicate(final SyncWorker worker, final Object other, final int kind) {
        this.kind = kind;

        this.worker = worker;
        this.other = other;

    }

    @Override
    public boolean test(final Object o) {
        switch (kind) {
            default -> {
                final ContentStore localFile = (ContentStore) o;
                // Objects.equals treats two null keys as a match.
                return Objects.equals(
                        SyncWorker.getLocalKey(localFile),
                        SyncWorker.getNoteKey((Note) other)
                );
            }
            case 0 -> {
                final Note remoteNote = (Note) o;
                return Objects.equals(
                        SyncWorker.getNoteKey(remoteNote),
                        SyncWorker.getLocalKey((ContentStore) other)
                );
            }
        }
    }
}
