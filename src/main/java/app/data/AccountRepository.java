package app.data;

import app.services.NoteStore;

/**
 * Loads the signed-in user (ResultConsumer kind 7 tags analytics with its id and hands it
 * on).
 */
public final class AccountRepository {
    /**
     * The store that the signed-in user is loaded from.
     */
    public final NoteStore store;

    public AccountRepository(NoteStore store) {
        this.store = store;
    }
}
