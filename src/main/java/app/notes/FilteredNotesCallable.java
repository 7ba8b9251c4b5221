package app.notes;

import app.ads.TransformFunction;
import app.data.NoteSource;

import ads.FilterPredicate;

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

    public FilteredNotesCallable(NoteSource noteSource) {
        // Single-argument constructor selects mode 0, which filters without sorting.
        mode = 0;
        this.noteSource = noteSource;
    }

    @Override
    public final Object call() {
        // Any mode other than 0 takes the sorted branch; only 0 and 1 are ever set.
        switch (mode) {
            case 0:
                return (List) noteSource.getAll().stream().map(new TransformFunction(14)).filter(new FilterPredicate(9)).collect(Collectors.toList());
            default:
                // The key is compared in natural order and reversed, so the largest key comes
                // first.
                return (List) noteSource.getAll().stream().map(new TransformFunction(15)).filter(new FilterPredicate(10))
                        .sorted(Comparator.comparing(new TransformFunction(16)).reversed()).collect(Collectors.toList());
        }
    }

    // the date only selects the sorted mode; its value is not used
    public FilteredNotesCallable(NoteSource noteSource, Date date) {
        // Mode 1 gives a filtered list in descending order.
        mode = 1;
        this.noteSource = noteSource;
    }
}
