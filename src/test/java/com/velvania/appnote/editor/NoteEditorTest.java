/*
 * Walks the note screen end to end: writing and reopening a note, setting its title and category
 * through sheets, the note menu's pin, favourite and delete rows, and the theme picker's
 * plain-colour and texture tabs. Each test launches the main screen, starts a note with newNote,
 * and checks both the screen and the note's metadata read through NoteRepository.storeFor.
 * Reopening goes through open with an intent carrying the note id under ARGS_UUID, after the first
 * screen is destroyed, so values must come from storage. popup, scripts, loaded, typed and
 * bodyStyleAfter come from the statically imported EditorPage.
 */
package com.velvania.appnote.editor;

import static com.velvania.appnote.editor.EditorPage.*;
import static org.junit.Assert.*;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.AppStart;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.NoteRepository;
import app.dialog.LayoutSheet;
import app.dialog.SheetDialog;
import app.note.model.NoteTheme;
import app.notes.NoteUtils;
import app.onboarding.WidgetTutorialDialog;
import androidx.core.graphics.ColorUtils;

import colors.ColorFormatter;

import com.google.gson.Gson;
import com.velvania.appnote.R;

import com.velvania.appnote.Flow;
import com.velvania.appnote.Notes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class NoteEditorTest {
    @Rule
    public final TestRule store = Notes.freshStore();


    /** Main → new note → the page reports typed text → back: the note is saved and listed with that text. */
    @Test
    public void writeAndSave() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        ActivityController<NoteActivity> c = newNote(main);
        NoteActivity note = c.get();
        RichTextEditor editor = editor(note);
        // loaded and typed act for the page: it reports it is ready, then reports the HTML the
        // user typed.
        loaded(editor);
        typed(editor, "<p>Hello note</p>");
        // The wait covers the save and finish triggered by back. The controller is then taken
        // through pause, stop and destroy, as the screen would end on a device.
        note.getOnBackPressedDispatcher().onBackPressed();
        Flow.waitFor(note::isFinishing);
        c.pause().stop().destroy();
        // loadNotes reloads the list, and the wait polls until the card's text appears because the
        // list is not filled on the spot.
        main.loadNotes();
        Flow.waitFor(() -> AppStart.texts(main.binding.toolList).contains("Hello note"));

        // Tapping the first card must start the note screen with the same id the editor had.
        assertTrue(tap(main.binding.toolList.getChildAt(0)));
        Intent reopen = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(editor.getUUID(), reopen.getStringExtra("ARGS_UUID"));
        RichTextEditor again = editor(open(reopen).get());
        Flow.waitFor(() -> "<p>Hello note</p>".equals(again.getHtml()));
        // The stored HTML returns to the page URL-encoded inside setHtml: for <p>Hello note</p>, <
        // becomes %3C, the space +, > %3E and / %2F.
        assertTrue(scripts(again).contains("javascript:RE.setHtml('%3Cp%3EHello+note%3C%2Fp%3E');"));
    }

    /** The title sheet saves the title, the category sheet sets a category and makes a new one; reopening brings them back. */
    @Test
    public void titleAndCategory() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        ActivityController<NoteActivity> c = newNote(main);
        NoteActivity note = c.get();
        String uuid = editor(note).getUUID();
        note.binding.linkButton.performClick();
        SheetDialog title = popup(SheetDialog.class);
        ((TextView) title.contentView.findViewById(R.id.edt_note_title)).setText("  Shopping ");
        title.contentView.findViewById(R.id.tv_dialog_button_2).performClick();
        assertEquals("Shopping", NoteRepository.storeFor(uuid).getMetadataAs(String.class, "title"));
        assertEquals("Shopping", note.binding.linkButton.getText().toString());

        note.binding.bottomSheetContent.rootLayout.performClick();
        SheetDialog categories = popup(SheetDialog.class);
        ViewGroup rows = categories.contentView.findViewById(R.id.layout_dialog_body);
        // Row 2 of the category list reads Work, which depends on the categories the fresh store
        // starts with.
        assertEquals("Work", ((TextView) rows.getChildAt(2).findViewById(R.id.text)).getText().toString());
        // A drag that starts on the sheet and is let go above it leaves the sheet open.
        categories.container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        categories.container.layout(0, 0, 1080, 1920);
        int x = categories.contentView.getLeft() + 10, top = categories.contentView.getTop();
        assertTrue(top > 10);
        // Press 10 pixels inside the content's top edge, then move and release 10 pixels above it.
        // With top 600, that is down at 610 and move and up at 590.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, top + 10}, {MotionEvent.ACTION_MOVE, top - 10}, {MotionEvent.ACTION_UP, top - 10}}) {
            // Both times and the meta state are 0. Each event is recycled after dispatch because
            // obtained MotionEvents come from a pool.
            MotionEvent event = MotionEvent.obtain(0, 0, step[0], x, step[1], 0);
            categories.container.dispatchTouchEvent(event);
            event.recycle();
        }
        // The very same dialog is still the latest popup, so the drag neither closed nor replaced
        // it.
        assertSame(categories, popup(SheetDialog.class));
        // Picking a row saves the category and closes the sheet, so popup then finds nothing.
        rows.getChildAt(2).performClick();
        assertEquals("Work", NoteRepository.storeFor(uuid).getMetadataAs(String.class, "category"));
        assertNull(popup(SheetDialog.class));

        // A new name becomes the note's category and joins the category list. An existing name is
        // refused with a toast and leaves the category at Garden.
        assertEquals("Garden", newCategory(note, "Garden"));
        assertTrue(NoteUtils.getCategories().contains("Garden"));
        assertEquals("Garden", newCategory(note, "Work"));
        assertEquals("Category is exists", ShadowToast.getTextOfLatestToast());
        assertEquals("Garden", note.binding.bottomSheetContent.titleText.getText().toString());
        c.pause().stop().destroy();

        Intent reopen = new Intent(main, NoteActivity.class).putExtra("ARGS_UUID", uuid);
        NoteActivity again = open(reopen).get();
        assertEquals("Shopping", again.binding.linkButton.getText().toString());
        assertEquals("Garden", again.binding.bottomSheetContent.titleText.getText().toString());
    }

    /** The category sheet's header opens the text entry; the name is submitted; gives the note's category after. */
    private static String newCategory(NoteActivity note, String name) {
        // Opens the category sheet afresh, taps its header to reach the name entry, and confirms
        // with the second button. The result is read from the store, not the screen, so a refused
        // name shows up as the unchanged category.
        note.binding.bottomSheetContent.rootLayout.performClick();
        popup(SheetDialog.class).contentView.findViewById(R.id.layout_popup_header).performClick();
        LayoutSheet entry = popup(LayoutSheet.class);
        ((TextView) entry.contentView.findViewById(R.id.edt_category_name)).setText(name);
        entry.contentView.findViewById(R.id.tv_dialog_button_2).performClick();
        return (String) NoteRepository.storeFor(note.binding.bottomSheetContent.editor.getUUID()).getMetadataAs(String.class, "category");
    }

    /** The note menu pins and favours the note; its delete row asks first, then deletes the note and closes the screen. */
    @Test
    public void noteMenuPinFavouriteDelete() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        NoteActivity note = newNote(main).get();
        String uuid = editor(note).getUUID();
        NoteRepository.updateField(uuid, "title", "Kept");
        // Row 3 is pressed twice, once on each side of row 2: true, then false, which shows it
        // toggles pinned. Row 2 sets favourite.
        menuRow(note, R.id.layout_popup_row_3);
        menuRow(note, R.id.layout_popup_row_2);
        assertEquals(Boolean.TRUE, NoteRepository.storeFor(uuid).getMetadataAs(Boolean.class, "pinned"));
        assertEquals(Boolean.TRUE, NoteRepository.storeFor(uuid).getMetadataAs(Boolean.class, "favorite"));
        menuRow(note, R.id.layout_popup_row_3);
        assertEquals(Boolean.FALSE, NoteRepository.storeFor(uuid).getMetadataAs(Boolean.class, "pinned"));

        // Row 1 asks first. Button 1 of the confirm sheet leaves the screen open; button 2 deletes
        // the note and finishes the screen.
        menuRow(note, R.id.layout_popup_row_1);
        popup(LayoutSheet.class).contentView.findViewById(R.id.tv_dialog_button_1).performClick();
        assertFalse(note.isFinishing());
        menuRow(note, R.id.layout_popup_row_1);
        popup(LayoutSheet.class).contentView.findViewById(R.id.tv_dialog_button_2).performClick();
        Flow.waitFor(note::isFinishing);
        // The id must also be gone from getAll, so the delete reaches storage and not just the
        // screen.
        assertFalse(new NoteRepository().getAll().contains(uuid));
    }

    /** The theme picker's plain-colour tab: a free theme is saved in the note and applied, and comes back on reopening. */
    @Test
    public void freeThemeSavedAndApplied() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        NoteActivity note = newNote(main).get();
        String uuid = editor(note).getUUID();
        // The strike button opens the theme picker as a fragment. Idling lets the fragment manager
        // add it, and it is taken as the first fragment.
        note.binding.strikeButton.performClick();
        ShadowLooper.idleMainLooper();
        WidgetTutorialDialog picker = (WidgetTutorialDialog) note.getSupportFragmentManager().getFragments().get(0);
        // Tab 2 is the plain-colour tab. Item 1 is saved at once and its toolbar colour applied;
        // the same value is checked in the store, on the app bar, and on the app bar after
        // reopening.
        picker.binding.tabs.tabs.get(2).select();
        ShadowLooper.idleMainLooper();
        picker.binding.itemList.getChildAt(1).performClick();
        // The theme is kept as a Gson JSON string under the theme key and parsed back here.
        NoteTheme saved = new Gson().fromJson((String) NoteRepository.storeFor(uuid).getMetadataAs(String.class, "theme"), NoteTheme.class);
        assertEquals(-13015, saved.getToolbarColor());
        assertEquals(-13015, ((ColorDrawable) note.binding.appBar.getBackground()).getColor());

        NoteActivity again = open(new Intent(main, NoteActivity.class).putExtra("ARGS_UUID", uuid)).get();
        assertEquals(-13015, ((ColorDrawable) again.binding.appBar.getBackground()).getColor());
    }

    /**
     * The theme picker's texture tab: each texture goes to the page with its name and two colours; the
     * page keeps its body transparent over the paper colour behind it and draws the named pattern.
     */
    @Test
    public void textureThemesDrawTheirPatternOverThePaper() throws Exception {
        NoteActivity note = newNote((MainActivity) AppStart.launch()).get();
        // The page stays unloaded here: what the editor sends it waits in its queue, in order.
        RichTextEditor editor = editor(note);
        note.binding.strikeButton.performClick();
        ShadowLooper.idleMainLooper();
        WidgetTutorialDialog picker = (WidgetTutorialDialog) note.getSupportFragmentManager().getFragments().get(0);
        // Group 1 is the texture name in word characters, and groups 2 and 3 are the two rgba(...)
        // colours. group() is the whole script, which bodyStyleAfter replays below.
        Pattern sent = Pattern.compile("javascript:RE\\.setBackgroundTexture\\('(\\w+)', '(rgba\\([^)]*\\))', '(rgba\\([^)]*\\))'\\);");
        List<String> names = new ArrayList<>();
        Set<String> patterns = new HashSet<>();
        // The first six texture items are tapped in turn. Earlier taps leave their scripts in the
        // queue, so the last setBackgroundTexture found is the one for this tap.
        for (int i = 0; i < 6; i++) {
            picker.binding.itemList.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper();
            NoteTheme theme = new Gson().fromJson((String) NoteRepository.storeFor(editor.getUUID()).getMetadataAs(String.class, "theme"), NoteTheme.class);
            String last = null;
            for (String queued : scripts(editor)) {
                if (queued.startsWith("javascript:RE.setBackgroundTexture(")) last = queued;
            }
            Matcher script = sent.matcher(last);
            // last is the failure message, so a failed match prints the script that was sent.
            assertTrue(last, script.matches());
            names.add(script.group(1));
            // Both colours must equal the theme's texture colours run through
            // ColorFormatter.toCssColor, and navIcon's drawable must carry the paper colour.
            assertEquals(ColorFormatter.toCssColor(theme.getBgTexture().primaryColor), script.group(2));
            assertEquals(ColorFormatter.toCssColor(theme.getBgTexture().secondaryColor), script.group(3));
            assertEquals(theme.getBgTextureColor(), ((ColorDrawable) note.binding.navIcon.getDrawable()).getColor());

            Map<String, String> body = bodyStyleAfter(script.group());
            assertEquals("transparent", body.get("backgroundColor"));
            String image = body.get("backgroundImage");
            // The pattern image always holds the primary colour. It holds the secondary colour
            // exactly when that colour's alpha is non-zero, so a fully transparent second colour
            // is left out.
            assertTrue(image, image.contains(script.group(2)));
            assertEquals(image, Color.alpha(theme.getBgTexture().secondaryColor) != 0, image.contains(script.group(3)));
            patterns.add(image);
            // The text (the editor's font colour) reads on the paper: a contrast ratio of 4.5 at least.
            double text = ColorUtils.calculateLuminance(theme.getCardColor()), paper = ColorUtils.calculateLuminance(theme.getBgTextureColor());
            assertTrue((Math.max(text, paper) + 0.05) / (Math.min(text, paper) + 0.05) >= 4.5);
        }
        // The names arrive in list order, and six distinct images mean no two textures draw the
        // same pattern.
        assertEquals(List.of("line", "line_dash", "line_dot", "square", "square_grid_line", "square_grid_dash"), names);
        assertEquals(6, patterns.size());
        // The empty texture, with both colours fully transparent, leaves the body with no
        // background image.
        assertEquals("none", bodyStyleAfter("javascript:RE.setBackgroundTexture('empty', 'rgba(0, 0, 0, 0.000)', 'rgba(0, 0, 0, 0.000)');").get("backgroundImage"));
    }

    /**
     * Opens the note menu from italicButton and taps the given row. Idling then lets the row's
     * work finish before the test reads the store.
     */
    private static void menuRow(NoteActivity note, int row) {
        note.binding.italicButton.performClick();
        popup(LayoutSheet.class).contentView.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
    }
}
