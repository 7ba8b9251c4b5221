package app.data;

import java.util.List;

/** The notes of the app's own store, by uuid. */
public interface NoteSource {
    /**
     * A raw list of uuid strings; callers cast each element to String.
     */
    List getAll();
}
