package app.filter;

import app.onboarding.MonthYearPickerDialog;

import java.util.Calendar;
import java.util.function.Predicate;

/**
 * Merged predicate; kind picks the test. 3: the item is the year (as text) of the picker's
 * calendar.
 */
public final class ItemPredicate implements Predicate {
    public final Object owner;
    public final int kind;

    public ItemPredicate(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        // kind is not consulted, so every instance runs the year test; owner must be a
        // MonthYearPickerDialog.
        MonthYearPickerDialog dialog = (MonthYearPickerDialog) owner;
        // The year is compared as text, so an Integer item never matches.
        return String.valueOf(dialog.calendar.get(Calendar.YEAR)).equals(item);
    }
}
