package com.velvania.appnote.presentation.worker;

import app.offline.ContentStore;

import com.velvania.appnote.model.smodel.note.Note;

/**
 * Cloud sync of the notes. A local note and a server note are the same note when their keys, the
 * note's "uuid", are equal.
 */
public final class SyncWorker {

    /** The key of a locally stored note: its uuid. */
    public static String getLocalKey(ContentStore store) {
        return (String) store.getMetadataAs(String.class, "uuid");
    }

    /** The key of a server note: the uuid in its content, null when it has none. */
    public static String getNoteKey(Note note) {
        Note.NoteContent content = note.getContent();
        return content == null ? null : (String) content.getParsedContent().getValue(String.class, "uuid");
    }
}
