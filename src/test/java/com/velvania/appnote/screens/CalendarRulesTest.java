/*
 * Checks two calendar rules with no screen clicks: how many blank cells precede the 1st in
 * CalendarActivity.buildMonthDays for each FIRST_DAY value, and which notes FilteredNotesCallable
 * returns for one date. The grid helper writes FIRST_DAY and rebuilds the month, so each call sees
 * only its own setting.
 */
package com.velvania.appnote.screens;

import static org.junit.Assert.assertEquals;

import app.data.NoteRepository;
import app.note.model.DayModel;
import app.note.model.NoteSummary;
import app.notes.FilteredNotesCallable;

import com.velvania.appnote.Flow;
import com.velvania.appnote.Notes;
import com.velvania.appnote.presentation.activity.CalendarActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import prefs.Prefs;

/** The rules of the calendar: where a month's 1st falls for each first day of the week, and the notes of one day. */
@RunWith(RobolectricTestRunner.class)
public class CalendarRulesTest {
    @Rule
    public final TestRule store = Notes.freshStore();

    /** "blank cells before the 1st + days" of the month's grid. */
    private static String grid(CalendarActivity screen, int firstDay, int month, int year) {
        Prefs.getPreferences().edit().putInt("FIRST_DAY", firstDay).commit();
        // month is 1-based here: the last cell's Calendar.MONTH is expected to equal month - 1.
        List<DayModel> days = screen.buildMonthDays(month, year);
        int blanks = 0;
        // Leading cells with a null dayCalendar are the blanks; the first filled cell must be the
        // 1st.
        while (days.get(blanks).dayCalendar == null) {
            blanks++;
        }
        assertEquals(1, days.get(blanks).dayCalendar.get(Calendar.DAY_OF_MONTH));
        assertEquals(month - 1, days.get(days.size() - 1).dayCalendar.get(Calendar.MONTH));
        return blanks + "+" + (days.size() - blanks);
    }

    @Test
    public void theFirstFallsUnderItsWeekdayForEachFirstDayOfTheWeek() {
        CalendarActivity screen = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        // The grids are built only after the screen's notes have been filled in.
        Flow.waitFor(() -> screen.notes != null);
        // 1 February 2026 is a Sunday (28 days); 1 June 2024 is a Saturday (30 days).
        assertEquals("0+28", grid(screen, 1, 2, 2026));
        // FIRST_DAY follows Calendar.DAY_OF_WEEK, 1 Sunday to 7 Saturday, so blanks are (weekday
        // of the 1st - FIRST_DAY + 7) % 7: a Sunday 1st with Monday first gives (1 - 2 + 7) % 7 =
        // 6.
        assertEquals("6+28", grid(screen, 2, 2, 2026));
        assertEquals("1+28", grid(screen, 7, 2, 2026));
        assertEquals("6+30", grid(screen, 1, 6, 2024));
        assertEquals("5+30", grid(screen, 2, 6, 2024));
        assertEquals("0+30", grid(screen, 7, 6, 2024));
    }

    @Test
    public void theDayListKeepsThatCalendarDayNewestFirst() throws Exception {
        Notes.save("eve", "", new GregorianCalendar(2025, Calendar.MAY, 9, 23, 59).getTimeInMillis());
        Notes.save("dawn", "", new GregorianCalendar(2025, Calendar.MAY, 10, 0, 0).getTimeInMillis());
        Notes.save("night", "", new GregorianCalendar(2025, Calendar.MAY, 10, 23, 59).getTimeInMillis());
        Notes.save("noon", "", new GregorianCalendar(2025, Calendar.MAY, 10, 12, 0).getTimeInMillis());
        Notes.save("next year", "", new GregorianCalendar(2026, Calendar.MAY, 10, 12, 0).getTimeInMillis());

        List<NoteSummary> day = (List<NoteSummary>) new FilteredNotesCallable(new NoteRepository(),
                new GregorianCalendar(2025, Calendar.MAY, 10, 8, 30).getTime()).call();
        assertEquals(List.of("night", "noon", "dawn"), Notes.titles(day));
        // Without a date the callable returns all five notes.
        assertEquals(5, ((List) new FilteredNotesCallable(new NoteRepository()).call()).size());
    }
}
