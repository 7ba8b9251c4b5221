/*
 * Robolectric tests of the widget screen and the two home-screen widgets. They cover pinning
 * through the launcher when it accepts requests, the toast shown when it does not, and the
 * onboarding guide shown when the SDK level is below Android 8. They also check that each widget's
 * click opens the note editor without a note id. The widget manager's shadow plays the launcher's
 * part, so each pinning test first sets whether pin requests are supported.
 */
package com.velvania.appnote.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.velvania.appnote.AppStart;
import com.velvania.appnote.Flow;
import com.velvania.appnote.Ui;
import com.velvania.appnote.R;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.activity.SettingActivity;
import com.velvania.appnote.presentation.activity.WidgetActivity;
import com.velvania.appnote.presentation.widget.AddNoteWidget;
import com.velvania.appnote.presentation.widget.AddToDoListWidget;

import app.onboarding.OnboardingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    /**
     * Application context and its widget manager, created with each test instance; tests configure
     * this manager's shadow.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);

    @Before
    public void freshProcess() {
        Flow.freshProcess();
    }

    @Test
    public void rowsPinTheTwoWidgets() {
        // Pinning has to be marked as supported before the screen is opened and clicked.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        // WIDGET_NOTE_ADD is stored up front; the assertion after the note pin shows that the key
        // has been removed.
        Prefs.getPreferences().edit().putBoolean("WIDGET_NOTE_ADD", true).commit();
        MainActivity main = (MainActivity) AppStart.launch();
        Flow.click(main.binding.cardText);
        SettingActivity settings = Flow.next(main);
        Flow.click(settings.binding.rowTen);
        WidgetActivity screen = Flow.next(settings);
        AppWidgetManager widgets = AppWidgetManager.getInstance(screen);

        // Each row, found by its label, pins the widget it names.
        Ui.clickText(screen.getWindow().getDecorView(), "Notes");
        // Lets the pin request and its callback finish before the widget count and the toast are
        // read.
        Flow.idle();
        assertEquals(1, widgets.getAppWidgetIds(new ComponentName(app, AddNoteWidget.class)).length);
        // the launcher's callback reaches the receiver
        assertEquals(app.getString(R.string.application), ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.getPreferences().contains("WIDGET_NOTE_ADD"));

        // Clearing the recorded toast means the next check proves that the to-do pin raised its
        // own toast, not a leftover one.
        ShadowToast.reset();
        Ui.clickText(screen.getWindow().getDecorView(), "To-do list");
        Flow.idle();
        assertEquals(1, widgets.getAppWidgetIds(new ComponentName(app, AddToDoListWidget.class)).length);
        assertEquals(app.getString(R.string.application), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launcherWithoutPinningSaysSo() {
        shadowOf(widgets).setRequestPinAppWidgetSupported(false);
        WidgetActivity screen = Robolectric.buildActivity(WidgetActivity.class).setup().get();
        // The header row's click is the path checked both here and in the pre-Android 8 test.
        Flow.click(screen.binding.headerInclude.rootLayout);
        AppWidgetManager widgets = AppWidgetManager.getInstance(screen);
        assertEquals("Widget pinning not supported by the launcher", ShadowToast.getTextOfLatestToast());
        assertEquals(0, widgets.getAppWidgetIds(new ComponentName(app, AddNoteWidget.class)).length);
    }

    @Test
    public void widgetsOpenTheEditor() {
        ShadowAppWidgetManager shadow = shadowOf(widgets);
        // The shadow creates each widget directly from a preview layout, without any pin request;
        // both layouts must contain widget_root.
        int note = shadow.createWidget(AddNoteWidget.class, R.layout.widget_preview_1x1_image);
        int todo = shadow.createWidget(AddToDoListWidget.class, R.layout.widget_preview_2x2);
        for (int id : new int[]{note, todo}) {
            View widget = shadow.getViewFor(id);
            widget.findViewById(R.id.widget_root).performClick();
            Flow.idle();
            // The widget's click starts the editor from outside any activity, so the intent is
            // read from the application's shadow.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(NoteActivity.class.getName(), opened.getComponent().getClassName());
            assertNull(opened.getStringExtra("ARGS_UUID"));
        }
    }

    @Test
    public void belowAndroid8TheGuideShows() {
        // Saves the real SDK level so that the finally block restores it even if the click throws.
        int sdk = Build.VERSION.SDK_INT;
        WidgetActivity screen = Robolectric.buildActivity(WidgetActivity.class).setup().get();
        // Only the click runs under N_MR1 (API 25); the activity itself was built at the real
        // level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            Flow.click(screen.binding.headerInclude.rootLayout);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        OnboardingDialog guide = null;
        // Scans the fragment manager for the guide dialog; if there are several, the last one
        // found is kept.
        for (Object fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnboardingDialog) {
                guide = (OnboardingDialog) fragment;
            }
        }
        assertNotNull(guide);
        // The guide's pager has four pages, and the dialog window shows the widget-list
        // instruction.
        assertEquals(4, guide.pagerAdapter.getCount());
        assertTrue(AppStart.texts(guide.getDialog().getWindow().getDecorView())
                .contains("Click the widget icon to go to the list of widgets."));
    }
}
