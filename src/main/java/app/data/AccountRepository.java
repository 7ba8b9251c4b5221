package app.data;

import app.services.NoteStore;

/**
 * Loads the signed-in user (ResultConsumer kind 7 keeps its id in the session store and hands it
 * on).
 */
public final class AccountRepository {
    public final NoteStore store;

    public AccountRepository(NoteStore store) {
        this.store = store;
    }
}
