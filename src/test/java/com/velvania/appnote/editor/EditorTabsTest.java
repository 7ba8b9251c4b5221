/*
 * Drives the note screen's editor bottom sheet: each test launches the app, opens a new note and
 * taps a toolbar icon to put a tab into the sheet. It then presses that tab's controls and checks
 * the JavaScript call the editor queues for its page. open clicks an icon, idles the main looper
 * and returns the first child of the sheet's content. assertScript taps a view and compares the
 * script reported by queued. Both build on the statically imported EditorPage helpers (editor,
 * tap, queued, answer), and every test runs under the store rule.
 */
package com.velvania.appnote.editor;

import static com.velvania.appnote.editor.EditorPage.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import app.support.core.AdHolder;
import app.ui.binding.ButtonGridBaseBinding;
import app.ui.binding.ButtonListBinding;
import app.ui.binding.ButtonPairBaseBinding;
import app.ui.binding.ButtonRowBaseBinding;
import app.ui.binding.IconRowBaseBinding;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.AppStart;
import com.velvania.appnote.Ui;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;
import com.velvania.appnote.presentation.common.editor.tab.*;

import app.editor.popup.TextPopup;
import app.editor.popup.UrlPopup;
import font.FontResource;
import handlers.MultiHandler;
import ui.binding.InputFormBinding;
import ui.binding.TextInputBinding;

import com.velvania.appnote.Notes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class EditorTabsTest {
    @Rule
    public final TestRule store = Notes.freshStore();


    /** Each button of the text, align and emoji tabs (and the undo/redo of the toolbar) sends its RE.* script to the page. */
    @Test
    public void formattingButtonsSendTheirScripts() {
        ((TreeMap) AdHolder.getInstance().primary).put("Serif", new FontResource("file:///system/fonts/NotoSerif-Regular.ttf", new MultiHandler("Serif", Typeface.SERIF, 5, false)));
        // newNote returns the note screen's controller. get gives the activity, which stays alive
        // for the whole test.
        NoteActivity note = newNote((MainActivity) AppStart.launch()).get();
        RichTextEditor editor = editor(note);
        EditorBottomSheet sheet = note.binding.bottomSheet;
        IconRowBaseBinding toolbar = sheet.getToolbar();

        // The sixth toolbar icon holds the text-adjust tab. The cast both checks which tab open
        // returned and exposes its binding.
        ButtonGridBaseBinding text = ((EditorBottomSheetTabTextAdjust) open(sheet, toolbar.sixthIconButton)).binding;
        assertTrue(sheet.isContentVisible());
        assertScript(editor, text.firstButton, "javascript:RE.setBold();");
        assertScript(editor, text.fourthButton, "javascript:RE.setItalic();");
        assertScript(editor, text.seventhButton, "javascript:RE.setUnderline();");
        assertScript(editor, text.sixthButton, "javascript:RE.setStrikeThrough();");
        assertScript(editor, text.thirdButton, "javascript:RE.setIndent();");
        assertScript(editor, text.fifthButton, "javascript:RE.setOutdent();");
        // Child 4 of the size list is labelled 24 but sends size '5', so this pins the link
        // between the label shown and the value passed to the page for that row.
        assertEquals("24", Ui.find(text.firstList.getChildAt(4), TextView.class).getText().toString());
        assertScript(editor, text.firstList.getChildAt(4), "javascript:RE.setFontSize('5');");
        // Child 1 of the text-colour and background-colour lists sends its colour as a CSS rgba
        // string, with alpha written to three decimals.
        assertScript(editor, text.secondList.getChildAt(1), "javascript:RE.setTextColor('rgba(244, 67, 54, 1.000)');");
        assertScript(editor, text.thirdList.getChildAt(1), "javascript:RE.setTextBackgroundColor('rgba(255, 205, 210, 1.000)');");
        // The font button sends no script by itself. It opens a ListPopupWindow, and picking item
        // 0 sends the Serif name registered above and closes the popup.
        text.secondButton.performClick();
        ListPopupWindow fonts = ShadowListPopupWindow.getLatestListPopupWindow();
        assertTrue(fonts.isShowing());
        fonts.performItemClick(0);
        assertEquals("javascript:RE.setFontName('Serif');", queued(editor));
        assertFalse(fonts.isShowing());

        // open reads child 0 of the content, so this cast only passes if the align tab has taken
        // the text tab's place.
        ButtonRowBaseBinding align = ((EditorBottomSheetTabTextAlign) open(sheet, toolbar.seventhIconButton)).binding;
        assertScript(editor, align.secondButton, "javascript:RE.setJustifyLeft();");
        assertScript(editor, align.firstButton, "javascript:RE.setJustifyCenter();");
        assertScript(editor, align.thirdButton, "javascript:RE.setJustifyRight();");
        assertScript(editor, align.fourthButton, "javascript:RE.setNumbers();");
        assertScript(editor, align.sixthButton, "javascript:RE.setBullets();");
        assertScript(editor, align.fifthButton, "javascript:RE.setTodos();");

        ButtonListBinding emoji = ((EditorBottomSheetTabEmoji) open(sheet, toolbar.thirdIconButton)).binding;
        // The first emoji cell inserts its character through insertHTML, and the tab's single
        // button deletes backward.
        assertScript(editor, emoji.recyclerView.getChildAt(0), "javascript:RE.insertHTML('\uD83D\uDE00');");
        assertScript(editor, emoji.button, "javascript:RE.deleteBackward();");

        // Undo and redo sit on the note screen's own binding, not in the sheet.
        assertScript(editor, note.binding.imageButton, "javascript:RE.undo();");
        assertScript(editor, note.binding.underlineButton, "javascript:RE.redo();");
    }

    /**
     * Idling the main looper runs whatever the click posted before child 0 is read, so the
     * returned view is the tab this click opened.
     */
    private static EditorBottomSheetTab open(EditorBottomSheet sheet, android.view.View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
        return (EditorBottomSheetTab) sheet.getContent().getChildAt(0);
    }

    /**
     * tap must report true for the tap to count; the expected script is then compared with what
     * queued gives for the editor.
     */
    private static void assertScript(RichTextEditor editor, android.view.View button, String script) {
        assertTrue(tap(button));
        assertEquals(script, queued(editor));
    }

    /** The other tab's link popup refuses an empty link text and a bad address, then inserts the link; the YouTube popup refuses empty input. */
    @Test
    public void linkAndYoutubePopupsCheckTheirInput() {
        NoteActivity note = newNote((MainActivity) AppStart.launch()).get();
        RichTextEditor editor = editor(note);
        EditorBottomSheet sheet = note.binding.bottomSheet;
        ButtonPairBaseBinding other = ((EditorBottomSheetTabOther) open(sheet, sheet.getToolbar().fifthIconButton)).binding;

        // The positive button first asks the page for its selected text. The link popup is only
        // read after answer feeds the page's reply to that request.
        other.positiveButton.performClick();
        assertEquals("javascript:RE.getSelectedText();", queued(editor));
        answer(editor, "\"\"");
        UrlPopup link = (UrlPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        InputFormBinding form = (InputFormBinding) link.binding;
        form.titleInput.setText("https://example.com/a");
        form.submitButton.performClick();
        assertEquals("Enter the text of the link", form.bodyLayout.getError().toString());
        form.bodyInput.setText("Example");
        // With link text present but a malformed address, the address field gets the error and the
        // popup stays open.
        form.titleInput.setText("not a url");
        form.submitButton.performClick();
        assertEquals("Enter a valid URL", form.titleLayout.getError().toString());
        assertTrue(link.isShowing());
        // Neither refused submit queued anything new: the last script is still the selection
        // request.
        assertEquals("javascript:RE.getSelectedText();", queued(editor));
        form.titleInput.setText("https://example.com/a");
        form.submitButton.performClick();
        // insertLink takes the address first, then the link text.
        assertEquals("javascript:RE.insertLink('https://example.com/a', 'Example');", queued(editor));
        assertFalse(link.isShowing());

        other.negativeButton.performClick();
        TextPopup video = (TextPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextInputBinding input = (TextInputBinding) video.binding;
        // Input of spaces alone counts as empty. The address with spaces around it is sent
        // trimmed.
        input.inputField.setText("   ");
        input.submitButton.performClick();
        assertEquals("Enter some text", input.inputLayout.getError().toString());
        input.inputField.setText(" https://youtu.be/dQw4w9WgXcQ ");
        input.submitButton.performClick();
        assertEquals("javascript:RE.insertYoutubeVideo('https://youtu.be/dQw4w9WgXcQ');", queued(editor));
        assertFalse(video.isShowing());
    }

    /** The image, audio and AI tabs open in the sheet (their actions are their own). */
    @Test
    public void mediaAndAiTabsOpen() {
        NoteActivity note = newNote((MainActivity) AppStart.launch()).get();
        EditorBottomSheet sheet = note.binding.bottomSheet;
        // Only the tab type is checked. After the three clicks, the last-clicked icon is activated
        // and an earlier one is not.
        assertTrue(open(sheet, sheet.getToolbar().fourthIconButton) instanceof EditorBottomSheetTabImage);
        assertTrue(open(sheet, sheet.getToolbar().secondIconButton) instanceof EditorBottomSheetTabAudio);
        assertTrue(open(sheet, sheet.getToolbar().firstIconButton) instanceof EditorBottomSheetTabAi);
        assertTrue(sheet.getToolbar().firstIconButton.isActivated());
        assertFalse(sheet.getToolbar().secondIconButton.isActivated());
    }
}
