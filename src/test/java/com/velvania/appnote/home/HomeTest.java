/*
 * Checks the home screen against notes written straight to the store with Notes.save: cards,
 * opening and creating notes, category and favourite filters, sort orders, list or grid layout,
 * drawer and toolbar links, and the background theme. launchWith starts the app and waits until
 * the loading bar is gone and the list holds exactly the expected number of cards, so titles can
 * be read right away. Notes are stamped relative to now in whole days, and those offsets fix the
 * expected order. Every test starts from the store the rule sets up.
 */
package com.velvania.appnote.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.velvania.appnote.AppStart;
import com.velvania.appnote.Flow;
import com.velvania.appnote.Notes;
import com.velvania.appnote.Ui;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import prefs.Prefs;

/** The home screen lists the notes kept by the app's own store, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Milliseconds in one day; saved notes are spaced by multiples of it.
     */
    private static final long DAY = 86_400_000L;
    /**
     * Read once per test instance, so every timestamp in a test shares one base.
     */
    private final long now = System.currentTimeMillis();

    @Rule
    public final TestRule store = Notes.freshStore();

    private MainActivity launchWith(int notes) {
        MainActivity main = (MainActivity) AppStart.launch();
        // Ui.measured lays the list out, so its child count reflects the cards bound so far.
        Flow.waitFor(() -> main.binding.loadingBar.getVisibility() == View.GONE && Ui.measured(main.binding.toolList).getChildCount() == notes);
        return main;
    }

    /** The titles of the cards on screen, in order. */
    static List<String> titles(MainActivity main) {
        return Ui.firstTexts(main.binding.toolList);
    }

    @Test
    public void savedNotesShowWithTitlePreviewAndDate() throws Exception {
        // The date format is stored before launch so the card's date can be compared with a
        // SimpleDateFormat using the same pattern.
        Prefs.getPreferences().edit().putString("DATE_FORMAT", "yyyy-MM-dd").commit();
        Notes.save("Groceries", "<p>milk and <b>eggs</b></p>", now - 2 * DAY);
        Notes.save("Trip", "<p>pack the bags</p>", now - DAY);
        MainActivity main = launchWith(2);

        assertEquals(View.GONE, main.binding.loadingBar.getVisibility());
        assertEquals(View.GONE, main.binding.toolbarLayout.getVisibility());
        // Child 1 is Groceries because the list runs newest first: Trip at now - DAY comes before
        // Groceries at now - 2 * DAY. The card's texts are title, preview with its tags stripped,
        // then date.
        List<String> card = AppStart.texts(main.binding.toolList.getChildAt(1));
        assertEquals("Groceries", card.get(0));
        assertEquals("milk and eggs", card.get(1));
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(now - 2 * DAY), card.get(2));
        assertEquals(List.of("Trip", "Groceries"), titles(main));
    }

    @Test
    public void tappingCardOpensTheNoteAndPlusOpensANewOne() throws Exception {
        String uuid = Notes.save("Trip", "<p>pack</p>", now);
        MainActivity main = launchWith(1);

        main.binding.toolList.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NoteActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(uuid, open.getStringExtra("ARGS_UUID"));
        // The editor saves a second note; back on the home screen, the list is loaded again.
        Notes.save("Packing list", "<p>socks</p>", now + 1);
        Flow.resume(main);
        Flow.waitFor(() -> titles(main).equals(List.of("Packing list", "Trip")));

        // overlayLayout starts the note screen with no ARGS_UUID, which marks a new note.
        main.binding.overlayLayout.performClick();
        Intent create = shadowOf(main).getNextStartedActivity();
        assertEquals(NoteActivity.class.getName(), create.getComponent().getClassName());
        assertNull(create.getStringExtra("ARGS_UUID"));
    }

    /**
     * Lays the list out, then returns the first child whose texts include the given text. If none
     * does, it fails and lists every text found.
     */
    private static View childWithText(RecyclerView list, String text) {
        Ui.measured(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStart.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + AppStart.texts(list));
    }

    @Test
    public void favouritesAndCategoryChipsNarrowTheList() throws Exception {
        Notes.save("Report", "<p>q3</p>", now - 3 * DAY, "category", "Work");
        Notes.save("Cake", "<p>flour</p>", now - 2 * DAY, "category", "Home", "favorite", "true");
        Notes.save("Memo", "<p>call</p>", now - DAY, "category", "Work", "favorite", "true");
        MainActivity main = launchWith(3);

        assertTrue(AppStart.texts(main.binding.colorList).containsAll(List.of("All notes", "Home", "Work", "Shopping", "Diary")));
        // Choosing Work leaves Memo and Report, newest first; All notes brings all three back.
        childWithText(main.binding.colorList, "Work").performClick();
        Flow.waitFor(() -> titles(main).size() == 2);
        assertEquals(List.of("Memo", "Report"), titles(main));
        childWithText(main.binding.colorList, "All notes").performClick();
        Flow.waitFor(() -> titles(main).size() == 3);

        // cardFlip keeps only the favourites, Memo and Cake, across both categories; cardFilter
        // shows all three again.
        main.binding.cardFlip.performClick();
        Flow.waitFor(() -> titles(main).size() == 2);
        assertEquals(List.of("Memo", "Cake"), titles(main));
        main.binding.cardFilter.performClick();
        Flow.waitFor(() -> titles(main).size() == 3);
    }

    @Test
    public void sortOrdersReorderTheList() throws Exception {
        Notes.save("banana", "<p>b</p>", now - 3 * DAY);
        Notes.save("Cherry", "<p>c</p>", now - DAY);
        Notes.save("apple", "<p>a</p>", now - 2 * DAY);
        MainActivity main = launchWith(3);
        // The default is newest first: Cherry (1 day old), apple (2), banana (3). The name orders
        // below ignore case, giving apple, banana, Cherry, where a plain character comparison
        // would put Cherry first.
        assertEquals(List.of("Cherry", "apple", "banana"), titles(main));

        String[][] orders = {{"Name A to Z", "apple", "banana", "Cherry"}, {"Name Z to A", "Cherry", "banana", "apple"},
                {"Oldest first", "banana", "apple", "Cherry"}, {"Newest first", "Cherry", "apple", "banana"}};
        for (String[] order : orders) {
            // Each order is picked in the Sort sheet and confirmed with OK. The order's label
            // doubles as the assert message.
            viewAs(main, "Sort");
            View sheet = Flow.sheet().getRoot();
            Ui.clickText(sheet, order[0]);
            Ui.clickText(sheet, "OK");
            Flow.idle();
            assertEquals(order[0], List.of(order).subList(1, 4), titles(main));
        }
    }

    /** The main menu's row (list, grid, sort, theme). */
    private static void viewAs(MainActivity main, String row) {
        // saveButton opens the main menu sheet, and the row is clicked by its text.
        main.binding.saveButton.performClick();
        Ui.clickText(Flow.sheet().getRoot(), row);
        Flow.idle();
    }

    @Test
    public void listOrGridIsKept() throws Exception {
        Notes.save("Trip", "<p>pack</p>", now);
        MainActivity main = launchWith(1);
        // Grid is the default. The list choice is read back in a second launch, so it outlasts the
        // first activity.
        assertTrue(main.binding.toolList.getLayoutManager() instanceof StaggeredGridLayoutManager);

        viewAs(main, "View as list");
        assertTrue(main.binding.toolList.getLayoutManager() instanceof LinearLayoutManager);

        MainActivity again = launchWith(1);
        assertTrue(again.binding.toolList.getLayoutManager() instanceof LinearLayoutManager);
        viewAs(again, "View as grid");
        assertTrue(again.binding.toolList.getLayoutManager() instanceof StaggeredGridLayoutManager);
    }

    /**
     * A chooser is unwrapped to the intent it carries. The result is the short class name for a
     * screen, or else action and data, such as 'android.intent.action.SEND null' for a share with
     * no data.
     */
    private static String started(MainActivity main, View button) {
        button.performClick();
        Flow.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
            next = next.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        return next.getComponent() != null ? next.getComponent().getShortClassName() : next.getAction() + " " + next.getData();
    }

    @Test
    public void drawerAndToolbarButtonsStartTheirScreens() {
        MainActivity main = launchWith(0);
        // With no notes, toolbarLayout shows and the list is hidden, the reverse of the case with
        // notes.
        assertEquals(View.VISIBLE, main.binding.toolbarLayout.getVisibility());
        assertEquals(View.GONE, main.binding.toolList.getVisibility());
        // closeButton opens the drawer, whose entries are then clicked one by one.
        main.binding.closeButton.performClick();
        assertTrue(main.binding.drawerLayout.isOpen());
        assertEquals(".presentation.activity.SettingActivity", started(main, main.binding.cardText));
        assertEquals(".presentation.activity.CategoryActivity", started(main, main.binding.cardCrop));
        assertEquals(".presentation.activity.CategoryActivity", started(main, main.binding.undoButton));
        assertEquals(".presentation.activity.CalendarActivity", started(main, main.binding.cardRotate));
        assertEquals(".presentation.activity.PremiumActivity", started(main, main.binding.cropImageView));
        // Cloud sync needs premium: without it the cloud buttons lead to the premium screen.
        assertEquals(".presentation.activity.PremiumActivity", started(main, main.binding.cardBlur));
        assertEquals("android.intent.action.SEND null", started(main, main.binding.cardDraw));
        assertEquals("android.intent.action.VIEW market://details?id=com.velvania.note2", started(main, main.binding.cardPreview));
        assertEquals("android.intent.action.VIEW market://details?id=com.velvania.note2", started(main, main.binding.previewCard));
    }

    @Test
    public void storedBackgroundIsAppliedAndChangedByTheThemeIntent() {
        android.content.SharedPreferences settings = Prefs.getPreferences();
        org.robolectric.android.controller.ActivityController<MainActivity> controller = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View decor = main.getWindow().getDecorView();
        // A fresh setup sets a background image, gives the title text colour 0xFF2F3A51 and sets
        // the light status bar flag.
        assertTrue(main.binding.coverImage.getDrawable() != null);
        assertEquals(0xFF2F3A51, main.binding.titleText.getCurrentTextColor());
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        // The Theme row starts the background screen for a result, with request code 101.
        viewAs(main, "Theme");
        org.robolectric.shadows.ShadowActivity.IntentForResult theme = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(".presentation.activity.BackgroundSettingActivity", theme.intent.getComponent().getShortClassName());
        assertEquals(101, theme.requestCode);

        // What the background screen stores and sends back when a dark background is applied.
        settings.edit().putString("OBJ_OPTION_THEME", new com.google.gson.Gson().toJson(
                new app.note.model.NoteBackground("bg_main/black_tt/bg_black_tt_1.webp", "bg_black_tt_1.webp", true))).commit();
        // controller.newIntent hands the intent to the running activity, as CLEAR_TOP with
        // SINGLE_TOP would on a device, so the same activity must pick up the stored option.
        controller.newIntent(new Intent(main, MainActivity.class).setAction("ACTION_CHANGE_THEME")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        assertEquals(android.graphics.Color.WHITE, main.binding.titleText.getCurrentTextColor());
        assertEquals(new android.graphics.PorterDuffColorFilter(android.graphics.Color.WHITE, android.graphics.PorterDuff.Mode.SRC_ATOP),
                main.binding.moreButton.getColorFilter());
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
