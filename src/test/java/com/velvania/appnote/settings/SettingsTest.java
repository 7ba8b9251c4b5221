/*
 * Robolectric tests of the settings screen reached from the main screen's text card. Each test
 * opens it through openSettings, changes or clicks one row, and checks the stored preference, the
 * row's label, or the screen or intent that follows. The date-format and first-day tests also
 * follow the change back to the main screen's cards and to the calendar. The main field is set
 * only by openSettings, so that call has to come before any use of main.
 */
package com.velvania.appnote.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.velvania.appnote.AppStart;
import com.velvania.appnote.Flow;
import com.velvania.appnote.R;
import com.velvania.appnote.presentation.activity.BackgroundSettingActivity;
import com.velvania.appnote.presentation.activity.CalendarActivity;
import com.velvania.appnote.presentation.activity.CategoryActivity;
import com.velvania.appnote.presentation.activity.LockActivity;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.PremiumActivity;
import com.velvania.appnote.presentation.activity.PrivacyActivity;
import com.velvania.appnote.presentation.activity.SettingActivity;
import com.velvania.appnote.presentation.activity.WidgetActivity;

import app.data.NoteRepository;
import app.note.model.DayModel;
import app.ui.binding.FragmentRadioGroupBinding;
import app.ui.binding.RadioSettingsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Main screen of the current test, kept so a test can resume it or click its cards after
     * settings has opened; it is null until openSettings runs.
     */
    private MainActivity main;

    /**
     * Launches the app, clicks the main screen's text card, and returns the settings activity that
     * this click started.
     */
    private SettingActivity openSettings() {
        main = (MainActivity) AppStart.launch();
        Flow.click(main.binding.cardText);
        return Flow.next(main);
    }

    private SharedPreferences prefs() {
        return Prefs.getPreferences();
    }

    @Before
    public void freshProcess() {
        Flow.freshProcess();
    }

    @Test
    public void dateFormatShowsOnTheRowAndTheHomeCards() {
        // Fixed modification time in epoch milliseconds, so the expected card text can be
        // formatted from the same value in both patterns.
        long written = 1700000000000L;
        // Seeds one note before launch so that the home screen has a card whose date can be
        // checked.
        NoteRepository.updateField("note-1", "title", "Groceries");
        NoteRepository.updateField("note-1", "last_modified", written);
        SettingActivity settings = openSettings();
        // the home card shows the note's date in the default format
        Flow.waitFor(() -> AppStart.texts(main.getWindow().getDecorView()).contains(new SimpleDateFormat("dd/MM/yyyy").format(new Date(written))));
        // Row two opens the date-format sheet. Its option5 is labelled with today's date in
        // MM/dd/yyyy, so the label itself previews the pattern.
        Flow.click(settings.binding.rowTwo);
        RadioSettingsBinding sheet = Flow.sheet();
        String today = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
        assertEquals(today, sheet.option5.getText().toString());
        sheet.option5.setChecked(true);
        // Clicking the sheet's subtitle confirms the choice; only then are DATE_FORMAT stored and
        // the row's subtitle updated.
        Flow.click(sheet.subtitleText);
        assertEquals("MM/dd/yyyy", prefs().getString("DATE_FORMAT", null));
        assertEquals(today, settings.binding.subtitleView.getText().toString());
        // The back icon finishes settings. Resuming main afterwards has to redraw the card in the
        // new pattern, which waitFor polls for.
        Flow.click(settings.binding.icon);
        assertTrue(settings.isFinishing());
        Flow.resume(main);
        Flow.waitFor(() -> AppStart.texts(main.getWindow().getDecorView()).contains(new SimpleDateFormat("MM/dd/yyyy").format(new Date(written))));
    }

    @Test
    public void firstDayMondayStartsTheCalendarOnMonday() {
        SettingActivity settings = openSettings();
        // With no FIRST_DAY stored, the row reads Sunday.
        assertEquals("Sunday", settings.binding.titleView.getText().toString());
        Flow.click(settings.binding.rowThree);
        FragmentRadioGroupBinding sheet = Flow.sheet();
        sheet.secondOption.setChecked(true);
        Flow.click(sheet.subtitleView);
        // The second option stores 2, which is Calendar.MONDAY in java.util.Calendar's numbering.
        assertEquals(2, prefs().getInt("FIRST_DAY", 0));
        assertEquals("Monday", settings.binding.titleView.getText().toString());

        Flow.click(main.binding.cardRotate);
        CalendarActivity calendar = Flow.next(main);
        // Waits until the adapter holds items before reading them.
        Flow.waitFor(() -> calendar.calendarAdapter.items != null && !calendar.calendarAdapter.items.isEmpty());
        assertEquals("Mon", calendar.binding.title.getText().toString());
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Counts the leading DayModel entries with no dayCalendar; these are the blank cells
        // before the 1st of the month.
        int blanks = 0;
        while (((DayModel) calendar.calendarAdapter.items.get(blanks)).dayCalendar == null) {
            blanks++;
        }
        // With Monday first, the blanks before day 1 number (DAY_OF_WEEK + 5) % 7. For example,
        // Sunday (1) gives 6 blanks, Monday (2) gives 0, and Wednesday (4) gives 2.
        assertEquals((first.get(Calendar.DAY_OF_WEEK) + 5) % 7, blanks);
    }

    @Test
    public void privacyShowsItsPage() throws Exception {
        SettingActivity settings = openSettings();
        Flow.click(settings.binding.rowFive);
        PrivacyActivity privacy = Flow.next(settings);
        WebView page = privacy.findViewById(R.id.card_webview);
        // The page is a bundled asset loaded by file URL; opening the asset on the next line
        // throws if privacy.html is not packaged.
        assertEquals("file:///android_asset/privacy.html", shadowOf(page).getLastLoadedUrl());
        privacy.getAssets().open("privacy.html").close();
        Flow.click(privacy.findViewById(R.id.closeView));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void shareAndRateNameTheApp() {
        SettingActivity settings = openSettings();
        Flow.click(settings.binding.rowSeven);
        // Row seven starts a chooser whose wrapped intent is an ACTION_SEND with a store link in
        // its text.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.velvania.note2"));
        Flow.click(settings.binding.rowSix);
        Intent rate = shadowOf(settings).getNextStartedActivity();
        // Row six opens the market: URI for the same package id directly, with no chooser.
        assertEquals("market://details?id=com.velvania.note2", rate.getDataString());
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity settings = openSettings();
        assertTrue(AppStart.texts(settings.getWindow().getDecorView()).contains("Version: " + settings.getString(R.string.app_version_name)));
        // Each pair is a settings row and the activity its click must start.
        // getNextStartedActivity consumes one intent per call, so each check sees only the intent
        // from its own row's click.
        Object[][] rows = {
                {settings.binding.rowFour, LockActivity.class},
                {settings.binding.rowTen, WidgetActivity.class},
                {settings.binding.rowOne, CategoryActivity.class},
                {settings.binding.rowNine, BackgroundSettingActivity.class},
                {settings.binding.rowEight, PremiumActivity.class},
        };
        for (Object[] row : rows) {
            Flow.click((android.view.View) row[0]);
            Intent started = shadowOf(settings).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
        }
        // Leaving through the back icon sets RESULT_OK on settings.
        Flow.click(settings.binding.icon);
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }
}
