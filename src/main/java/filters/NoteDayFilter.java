package filters;

import app.note.model.NoteSummary;
import app.offline.ContentStore;

import com.velvania.appnote.presentation.activity.CalendarActivity;

import java.util.Calendar;
import java.util.function.Predicate;

/**
 * A note last changed on the given day (the note as a list row or as its store).
 */
public final class NoteDayFilter implements Predicate<Object> {
    public final CalendarActivity activity;
    public final Calendar day;

    public NoteDayFilter(CalendarActivity activity, Calendar day) {
        this.activity = activity;
        this.day = day;
    }

    @Override
    public boolean test(Object note) {
        Long millis = null;
        if (note instanceof NoteSummary) millis = ((NoteSummary) note).getLastModified();
        else if (note instanceof ContentStore) millis = (Long) ((ContentStore) note).getMetadataAs(Long.class, "last_modified");
        // Any other type, or a note without a last-modified value, does not match.
        if (millis == null) return false;
        // Calendar.getInstance() uses the default time zone, so days split at local midnight.
        Calendar noteDay = Calendar.getInstance();
        noteDay.setTimeInMillis(millis);
        return CalendarActivity.isSameDay(noteDay, day);
    }
}
