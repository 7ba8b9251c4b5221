package app.notes;

import app.data.NoteRepository;
import app.data.NoteSource;
import app.note.model.NoteSummary;
import app.offline.ContentStore;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

/**
 * Loads every note and returns a filtered list; the constructor chosen decides whether the list is
 * also sorted.
 */
public final class FilteredNotesCallable implements Callable {
    // 0: filtered list, 1: filtered list sorted in descending order
    public final int mode;
    public final NoteSource noteSource;
    // the day whose notes mode 1 lists (null in mode 0)
    public final Date date;

    public FilteredNotesCallable(NoteSource noteSource) {
        // Single-argument constructor selects mode 0, which filters without sorting.
        mode = 0;
        this.noteSource = noteSource;
        this.date = null;
    }

    @Override
    public final Object call() {
        // Any mode other than 0 takes the sorted branch; only 0 and 1 are ever set.
        switch (mode) {
            case 0:
                return (List) ((List<String>) noteSource.getAll()).stream().map(NoteRepository::storeFor).collect(Collectors.toList());
            default:
                // Notes off the day are dropped before their text is read. The key is compared in
                // natural order and reversed, so the largest key comes first.
                Calendar day = Calendar.getInstance();
                day.setTime(date);
                return (List) ((List<String>) noteSource.getAll()).stream().map(NoteRepository::storeFor)
                        .filter(note -> isSameDay(note, day)).map(NoteRepository::summaryOf)
                        .sorted(Comparator.comparing(NoteSummary::getLastModified).reversed()).collect(Collectors.toList());
        }
    }

    // the date selects the sorted mode and the day whose notes it keeps
    public FilteredNotesCallable(NoteSource noteSource, Date date) {
        // Mode 1 gives a filtered list in descending order.
        mode = 1;
        this.noteSource = noteSource;
        this.date = date;
    }

    /**
     * Whether a note's last_modified (epoch millis; a note without one counts as 0, as in
     * NoteSummary.getLastModified) falls on the calendar day given.
     */
    public static boolean isSameDay(ContentStore store, Calendar day) {
        Long millis = (Long) store.getMetadataAs(Long.class, "last_modified");
        Calendar note = Calendar.getInstance();
        note.setTimeInMillis(millis == null ? 0L : millis);
        return note.get(Calendar.YEAR) == day.get(Calendar.YEAR) && note.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }
}
