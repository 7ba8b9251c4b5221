/*
 * Robolectric tests that open NoteActivity and check how its rich text editor behaves: scripts
 * held until the page has loaded, formatting reported by the page reaching the DecorState and the
 * tab buttons, autosave timing, and what back does. The page never runs here, so EditorPage
 * helpers play it by calling the editor's WebViewClient directly and by reading the editor's
 * pending-script queue. Each test opens its own activity over the store that the rule provides.
 */
package com.velvania.appnote.editor;

import static com.velvania.appnote.editor.EditorPage.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import app.data.NoteRepository;
import app.ui.binding.ButtonGridBaseBinding;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabTextAdjust;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabTextAlign;

import com.velvania.appnote.Flow;
import com.velvania.appnote.Notes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EditorRulesTest {
    /**
     * Each test runs inside the store that Notes.freshStore() sets up, and the NoteRepository
     * checks below read from it.
     */
    @Rule
    public final TestRule store = Notes.freshStore();


    /** As Main's new-note button starts it. */
    private static NoteActivity newNote() {
        // A null ARGS_UUID is the new-note case. The String cast picks the putExtra(String,
        // String) overload, since a bare null would be ambiguous between overloads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteActivity.class).putExtra("ARGS_UUID", (String) null);
        return open(intent).get();
    }

    /** Scripts wait in the queue until the editor page has loaded, then go in order; later ones go at once; another page is not the editor. */
    @Test
    public void scriptsQueueUntilThePageIsReady() {
        RichTextEditor editor = editor(newNote());
        assertFalse(editor.ready);
        editor.setHtml("<p>a</p>");
        // setHtml URL-encodes the HTML, so "<p>a</p>" becomes %3Cp%3Ea%3C%2Fp%3E. The script only
        // waits in the queue, and nothing has been evaluated yet.
        assertEquals("javascript:RE.setHtml('%3Cp%3Ea%3C%2Fp%3E');", queued(editor));
        assertNull(lastScript(editor));
        // Finishing the load of the editor's asset page marks the editor ready and flushes the
        // queue in order.
        loaded(editor);
        assertTrue(editor.ready);
        assertTrue(editor.pendingScripts.isEmpty());
        assertEquals("javascript:RE.setHtml('%3Cp%3Ea%3C%2Fp%3E');", lastScript(editor));
        editor.setPlaceholder("It's");
        // Placeholder text is escaped rather than URL-encoded: the apostrophe in It's gets a
        // backslash, which the Java literal doubles.
        assertEquals("javascript:RE.setPlaceholder('It\\'s');", lastScript(editor));
        assertTrue(editor.pendingScripts.isEmpty());
        // A finished load of any other URL clears ready, so later scripts queue again.
        editor.getWebViewClient().onPageFinished(editor, "https://example.com/");
        assertFalse(editor.ready);
        editor.setPlaceholder("x");
        assertEquals("javascript:RE.setPlaceholder('x');", queued(editor));
    }

    /** The formatting the page reports becomes the editor's DecorState and lights the open tabs' buttons and lists. */
    @Test
    public void pageStateReachesDecorStateAndTabs() throws Exception {
        NoteActivity note = newNote();
        RichTextEditor editor = editor(note);
        EditorBottomSheet sheet = note.binding.bottomSheet;
        // The align tab is opened first and kept, so that the reuse of that same tab can be
        // checked later.
        sheet.getToolbar().seventhIconButton.performClick();
        EditorBottomSheetTabTextAlign align = (EditorBottomSheetTabTextAlign) sheet.getContent().getChildAt(0);
        sheet.getToolbar().sixthIconButton.performClick();
        // Lets the tab swap from align to text-adjust settle before its binding is read.
        ShadowLooper.idleMainLooper();
        ButtonGridBaseBinding text = ((EditorBottomSheetTabTextAdjust) sheet.getContent().getChildAt(0)).binding;

        // The colour traces as rgb(244, 67, 54) giving F4 43 36 with alpha FF, which is
        // 0xFFF44336, and fontSize 1.5 picks the size item whose scale is 1.5.
        state(editor, "{\"bold\":true,\"italic\":false,\"underline\":true,\"strikeThrough\":false,\"orderedList\":true,"
                + "\"unorderedList\":false,\"todo\":false,\"textAlign\":\"center\",\"fontName\":\"Serif\",\"fontSize\":1.5,"
                + "\"textColor\":\"rgb(244, 67, 54)\",\"backgroundColor\":\"rgba(0, 0, 0, 0)\"}");
        RichTextEditor.DecorState state = editor.getDecorState();
        assertTrue(state.isBold() && state.isUnderlined() && !state.isItalic());
        assertTrue(state.isAlignCenter() && state.isNumbered() && !state.isTodo());
        assertEquals(Integer.valueOf(0xFFF44336), state.textColor);
        assertTrue(text.firstButton.isActivated());
        assertTrue(text.seventhButton.isActivated());
        assertFalse(text.fourthButton.isActivated());
        assertEquals("Serif", text.secondButton.getText().toString());
        assertEquals(1.5f, ((app.editor.bindings.SizeButtonAdapter) text.firstList.getAdapter()).getSelectedItem().scale, 0f);
        assertEquals(0xFFF44336, ((app.editor.bindings.ColorSwatchAdapter) text.secondList.getAdapter()).selectedColor);

        sheet.getToolbar().seventhIconButton.performClick();
        // Reopening align shows the same tab instance, and its buttons already match the state
        // that arrived while the other tab was shown.
        assertSame(align, sheet.getContent().getChildAt(0));
        assertTrue(align.binding.firstButton.isActivated());
        assertTrue(align.binding.fourthButton.isActivated());
        assertFalse(align.binding.secondButton.isActivated());
        // This state carries only three keys, yet the align buttons follow them.
        state(editor, "{\"unorderedList\":true,\"todo\":true,\"textAlign\":\"left\"}");
        assertTrue(align.binding.fifthButton.isActivated());
        assertFalse(align.binding.sixthButton.isActivated());
        assertTrue(align.binding.secondButton.isActivated());
    }

    /** Edits are saved 2 s after the last one (one write, the latest text), with the save tick 750 ms before. */
    @Test
    public void autosaveWritesTheLastEditOnce() throws Exception {
        NoteActivity note = newNote();
        RichTextEditor editor = editor(note);
        loaded(editor);
        typed(editor, "<p>one</p>");
        // The second edit comes at t=1000 ms, so the save is due at t=3000 and the tick at t=2250.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        typed(editor, "<p>one two</p>");
        View tick = note.binding.bottomSheetContent.subtitleText;
        // At t=2100 the tick is still hidden and nothing has been written.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, tick.getVisibility());
        assertFalse(new NoteRepository().getAll().contains(editor.getUUID()));
        // At t=2300, past the 2250 mark, the tick shows.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, tick.getVisibility());
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        // At t=3100 the save is due, and the test waits for the tick to hide again before reading
        // the store.
        Flow.waitFor(() -> tick.getVisibility() == View.GONE);
        // The preview holds only the latest edit's text, with its tags stripped.
        assertEquals("one two", NoteRepository.previewOf(NoteRepository.storeFor(editor.getUUID())).toString());
        assertFalse(note.isFinishing());
    }

    /** Back first closes an open tab; on a stored note it saves an edit still waiting for its autosave, then closes. */
    @Test
    public void backClosesTheSheetThenSavesAPendingEdit() throws Exception {
        String uuid = Notes.save("Stored", "<p>first</p>", 1L);
        NoteActivity note = open(new Intent(RuntimeEnvironment.getApplication(), NoteActivity.class).putExtra("ARGS_UUID", uuid)).get();
        RichTextEditor editor = editor(note);
        loaded(editor);
        EditorBottomSheet sheet = note.binding.bottomSheet;
        sheet.getToolbar().sixthIconButton.performClick();
        // Gives the text tab time to open before back is pressed.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The first back only closes the open tab and leaves the activity running.
        note.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(sheet.isContentVisible());
        assertFalse(note.isFinishing());

        // This edit is still inside its 2 s autosave delay when back is pressed, so only the back
        // path can be what writes it.
        typed(editor, "<p>late edit</p>");
        note.getOnBackPressedDispatcher().onBackPressed();
        Flow.waitFor(note::isFinishing);
        assertEquals("late edit", NoteRepository.previewOf(NoteRepository.storeFor(uuid)).toString());
    }
}
