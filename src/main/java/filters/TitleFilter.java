package filters;

import app.note.model.NoteSummary;

import java.util.function.Predicate;

/**
 * Note list filter of the home category chips (kind 3): keeps the notes whose "category" is the
 * given name.
 */
public final class TitleFilter implements Predicate {
    public final String key;
    public final int kind;

    public TitleFilter(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        // Kind 3 is the only kind built.
        NoteSummary summary = (NoteSummary) item;
        // Null rows, rows without a note and notes with no category never match; key must not be
        // null.
        return summary != null && summary.note != null
                && key.equals(summary.note.getMetadataAs(String.class, "category"));
    }
}
