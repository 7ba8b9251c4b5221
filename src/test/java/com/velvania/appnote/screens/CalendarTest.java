/*
 * Opens the calendar from the home screen and checks what it shows: day cells marked for notes,
 * the list of notes for the chosen day, the weekday headers for the set first day, and the month
 * changing by arrows or by the month picker. Helpers read the grid back as text: cells turns each
 * child into its zero-padded day with a star when marked, and pickMonth drives the picker's two
 * wheels. Notes are saved before the screen opens so its first load shows them.
 */
package com.velvania.appnote.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.MonthYearPickerDialog;

import com.velvania.appnote.AppStart;
import com.velvania.appnote.Flow;
import com.velvania.appnote.Notes;
import com.velvania.appnote.R;
import com.velvania.appnote.Ui;
import com.velvania.appnote.presentation.activity.CalendarActivity;
import com.velvania.appnote.presentation.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import prefs.Prefs;

/** The calendar screen, reached from the home screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    @Rule
    public final TestRule store = Notes.freshStore();

    static CalendarActivity openFromMain() {
        MainActivity main = (MainActivity) AppStart.launch();
        main.binding.cardRotate.performClick();
        // Waits for more than 27 grid children, as even a 28-day month with no blanks has 28
        // cells.
        CalendarActivity screen = Flow.next(main);
        Flow.waitFor(() -> Ui.measured(screen.binding.recyclerList).getChildCount() > 27);
        return screen;
    }

    /** Noon of this month's given day. */
    private static long day(int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        day.set(Calendar.HOUR_OF_DAY, 12);
        return day.getTimeInMillis();
    }

    /** The day cells: "" for a blank cell, else the day with "*" when it is marked as having notes. */
    private static List<String> cells(CalendarActivity screen) {
        RecyclerView grid = Ui.measured(screen.binding.recyclerList);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            String day = ((TextView) cell.findViewById(R.id._day)).getText().toString();
            // A visible _day_card_ is what counts as marked.
            out.add(day + (cell.findViewById(R.id._day_card_).getVisibility() == View.VISIBLE ? "*" : ""));
        }
        return out;
    }

    /** The caption's month picker: this month of next year (the year wheel lists 50 years either side of now), then OK. */
    private static void pickMonth(CalendarActivity screen, int month) {
        screen.binding.caption.performClick();
        Flow.idle();
        List<androidx.fragment.app.Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        MonthYearPickerDialog picker = (MonthYearPickerDialog) fragments.get(fragments.size() - 1);
        picker.binding.firstWheel.setSelectedItemPosition(month);
        // Position 51 is one past the centre at 50, so it selects next year.
        picker.binding.secondWheel.setSelectedItemPosition(51);
        Ui.clickText(picker.binding.getRoot(), "OK");
        Flow.idle();
    }

    @Test
    public void daysWithNotesAreMarkedAndTappingOneListsItsNotes() throws Exception {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // The two note days avoid today, so with today's own note the test expects exactly three
        // marked days: 1 or 2, 3 or 4, and today.
        int first = today == 1 ? 2 : 1;
        int second = today == 3 ? 4 : 3;
        Notes.save("Kickoff", "<p>plan</p>", day(first));
        // An hour before Retro on the same day, so that day holds two notes but one mark.
        Notes.save("Review", "<p>notes</p>", day(second) - 3_600_000L);
        Notes.save("Retro", "<p>notes</p>", day(second));
        Notes.save("Standup", "<p>today</p>", System.currentTimeMillis());
        CalendarActivity screen = openFromMain();

        List<String> cells = cells(screen);
        assertTrue(cells.toString(), cells.contains(String.format("%02d*", first)));
        assertTrue(cells.toString(), cells.contains(String.format("%02d*", second)));
        assertTrue(cells.toString(), cells.contains(String.format("%02d*", today)));
        assertEquals(cells.toString(), 3, cells.stream().filter(cell -> cell.endsWith("*")).count());
        // On opening, the list holds today's note only.
        Flow.waitFor(() -> Ui.firstTexts(screen.binding.cstList).equals(List.of("Standup")));

        Ui.measured(screen.binding.recyclerList).getChildAt(cells.indexOf(String.format("%02d*", second))).performClick();
        // The tapped day lists its notes newest first: Retro at noon, then Review at 11:00.
        Flow.waitFor(() -> Ui.firstTexts(screen.binding.cstList).equals(List.of("Retro", "Review")));

        // The favorite button closes the screen with RESULT_OK.
        screen.binding.favorite.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void theWeekStartsOnTheSetDayAndTheMonthChanges() {
        Prefs.getPreferences().edit().putInt("FIRST_DAY", 2).commit();
        CalendarActivity screen = openFromMain();
        // With FIRST_DAY 2 the header starts at Mon, and the expirationDateLabel header shows Sun.
        assertEquals("Mon", screen.binding.title.getText().toString());
        assertEquals("Sun", screen.binding.expirationDateLabel.getText().toString());

        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM yyyy");
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(monthFormat.format(month.getTime()), screen.binding.caption.getText().toString());
        // (DAY_OF_WEEK + 5) % 7 is the blank count for a Monday-first week: a Monday 1st (2) gives
        // 0, a Sunday 1st (1) gives 6.
        int blanks = (month.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        assertEquals(cells(screen).toString(), "01", cells(screen).get(blanks));

        // menu moves one month forward and each arrowIcon click one month back.
        screen.binding.menu.performClick();
        month.add(Calendar.MONTH, 1);
        assertEquals(monthFormat.format(month.getTime()), screen.binding.caption.getText().toString());
        // The cell count is the month's days plus its leading blanks, so no blank cells follow the
        // last day.
        assertEquals(month.getActualMaximum(Calendar.DAY_OF_MONTH) + (month.get(Calendar.DAY_OF_WEEK) + 5) % 7, cells(screen).size());
        screen.binding.arrowIcon.performClick();
        screen.binding.arrowIcon.performClick();
        month.add(Calendar.MONTH, -2);
        assertEquals(monthFormat.format(month.getTime()), screen.binding.caption.getText().toString());

        pickMonth(screen, Calendar.MARCH);
        month.set(Calendar.MONTH, Calendar.MARCH);
        month.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 1);
        assertEquals(monthFormat.format(month.getTime()), screen.binding.caption.getText().toString());
        // After picking, the 1st of March next year still sits under its weekday for the
        // Monday-first week.
        assertEquals("01", cells(screen).get((month.get(Calendar.DAY_OF_WEEK) + 5) % 7));
    }

    /** On the 31st, the month picker's February shows February of the chosen year, not the month after. */
    @Test
    public void aShorterMonthPickedOnThe31stShowsThatMonth() throws Exception {
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        Calendar noteDay = Calendar.getInstance();
        noteDay.set(nextYear, Calendar.FEBRUARY, 10, 12, 0);
        Notes.save("Dentist", "<p>10 am</p>", noteDay.getTimeInMillis());
        CalendarActivity screen = openFromMain();
        // Set to 31 January directly so the test does not depend on today's date.
        screen.selectedDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.JANUARY, 31);

        pickMonth(screen, Calendar.FEBRUARY);
        assertEquals(new SimpleDateFormat("MMM yyyy").format(noteDay.getTime()), screen.binding.caption.getText().toString());
        List<String> days = cells(screen);
        days.removeIf(String::isEmpty);
        // Every day of that February is shown, 28 or 29 as the year gives, and only the 10th is
        // marked.
        assertEquals(days.toString(), noteDay.getActualMaximum(Calendar.DAY_OF_MONTH), days.size());
        assertEquals(days.toString(), List.of("10*"), days.stream().filter(cell -> cell.endsWith("*")).collect(java.util.stream.Collectors.toList()));
    }
}
