package app.data;

import java.util.List;

/** The notes of the app's own store, one {@link app.offline.ContentStore} per note. */
public interface NoteSource {
    List getAll();
}
