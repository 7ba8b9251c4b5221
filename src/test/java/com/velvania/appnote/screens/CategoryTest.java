/*
 * Opens the categories screen from home and checks adding, renaming, deleting and refusing
 * categories, the lock button's route to the lock settings, and the back result. Helpers read the
 * list's category labels in order, add a name through the add sheet, and pick an action from a
 * row's edit menu. Reopening with openFromMain and reading NoteUtils.getCategories show that a
 * change was stored, not just listed.
 */
package com.velvania.appnote.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.NoteUtils;

import com.velvania.appnote.AppStart;
import com.velvania.appnote.Flow;
import com.velvania.appnote.Notes;
import com.velvania.appnote.Ui;
import com.velvania.appnote.presentation.activity.CategoryActivity;
import com.velvania.appnote.presentation.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The categories screen, reached from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    @Rule
    public final TestRule store = Notes.freshStore();

    static CategoryActivity openFromMain() {
        MainActivity main = (MainActivity) AppStart.launch();
        main.binding.undoButton.performClick();
        return Flow.next(main);
    }

    static List<String> rows(CategoryActivity screen) {
        // Reads each laid-out child's category_label, in list order.
        RecyclerView list = Ui.measured(screen.binding.recyclerList);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(com.velvania.appnote.R.id.category_label)).getText().toString());
        }
        return out;
    }

    private static void type(View sheet, String text) {
        Ui.find(sheet, EditText.class).setText(text);
    }

    private static void add(CategoryActivity screen, String name) {
        screen.binding.cardView.performClick();
        View sheet = Flow.sheet().getRoot();
        type(sheet, name);
        Ui.clickText(sheet, "OK");
        Flow.idle();
    }

    private static void menu(CategoryActivity screen, String row, String action) {
        // rows runs first, so the list is measured before the row's child is taken by the same
        // index.
        int index = rows(screen).indexOf(row);
        screen.binding.recyclerList.getChildAt(index).findViewById(com.velvania.appnote.R.id.button_edit_category).performClick();
        Ui.clickText(Flow.sheet().getRoot(), action);
        Flow.idle();
    }

    @Test
    public void addRenameAndDeleteAreListedAndKept() {
        CategoryActivity screen = openFromMain();
        // A fresh store starts with these five, "All notes" first.
        assertEquals(List.of("All notes", "Home", "Work", "Shopping", "Diary"), rows(screen));

        add(screen, "Travel");
        assertEquals(List.of("All notes", "Home", "Work", "Shopping", "Diary", "Travel"), rows(screen));
        // A second screen from main still lists Travel, sixth after the five defaults.
        CategoryActivity restarted = openFromMain();
        assertEquals("Travel", rows(restarted).get(5));

        menu(restarted, "Travel", "Rename");
        View sheet = Flow.sheet().getRoot();
        // The rename sheet opens with the current name filled in.
        assertEquals("Travel", Ui.find(sheet, EditText.class).getText().toString());
        type(sheet, "Trips");
        Ui.clickText(sheet, "OK");
        Flow.idle();
        assertEquals("Trips", rows(restarted).get(5));

        menu(restarted, "Work", "Delete");
        assertEquals(List.of("All notes", "Home", "Shopping", "Diary", "Trips"), rows(restarted));
        // The delete reaches NoteUtils.getCategories as well as the list on screen.
        assertEquals(List.of("All notes", "Home", "Shopping", "Diary", "Trips"), NoteUtils.getCategories());
        assertEquals(List.of("All notes", "Home", "Shopping", "Diary", "Trips"), rows(openFromMain()));
    }

    @Test
    public void aDuplicateIsRefused() {
        CategoryActivity screen = openFromMain();
        add(screen, "Work");
        // An existing name, here a default one, is refused with a toast and neither list changes.
        assertEquals("Category is exists", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("All notes", "Home", "Work", "Shopping", "Diary"), rows(screen));
        assertEquals(List.of("All notes", "Home", "Work", "Shopping", "Diary"), NoteUtils.getCategories());
    }

    @Test
    public void backReturnsOk() {
        CategoryActivity screen = openFromMain();
        // The icon acts as back and finishes with RESULT_OK.
        screen.binding.icon.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** The row's lock button (hidden by the adapter) asks for a password first: its sheet leads to the lock settings. */
    @Test
    public void lockWithoutPasswordAsksForOne() {
        CategoryActivity screen = openFromMain();
        // Child 1 is Home, the first row after "All notes"; its lock button is clicked even though
        // the adapter hides it.
        Ui.measured(screen.binding.recyclerList).getChildAt(1).findViewById(com.velvania.appnote.R.id.button_clear_category).performClick();
        Ui.clickText(Flow.sheet().getRoot(), "Set password");
        org.robolectric.shadows.ShadowActivity.IntentForResult lock = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(".presentation.activity.LockActivity", lock.intent.getComponent().getShortClassName());
        // The lock settings are started for a result with request code 108.
        assertEquals(108, lock.requestCode);
    }

    @Test
    public void aBlankNameIsIgnoredAndTheDoneKeyAdds() {
        CategoryActivity screen = openFromMain();
        screen.binding.cardView.performClick();
        View sheet = Flow.sheet().getRoot();
        type(sheet, "   ");
        Ui.clickText(sheet, "OK");
        // A name of spaces only leaves the sheet showing and adds no row.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(5, rows(screen).size());

        EditText field = Ui.find(sheet, EditText.class);
        field.setText("Ideas");
        // The keyboard's Done key adds the name like the OK button does.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        Flow.idle();
        assertEquals("Ideas", rows(screen).get(5));
    }
}
