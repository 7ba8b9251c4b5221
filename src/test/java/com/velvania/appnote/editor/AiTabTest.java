package com.velvania.appnote.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.view.View;

import app.ui.binding.FormBinding;

import cloudserver.CloudServer;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.AppStart;
import com.velvania.appnote.Flow;
import com.velvania.appnote.Ui;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;
import com.velvania.appnote.presentation.common.editor.EditorBottomSheet;
import com.velvania.appnote.presentation.common.editor.tab.EditorBottomSheetTabAi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AiTabTest {
    private CloudServer server;
    private RichTextEditor editor;
    private EditorBottomSheetTabAi tab;
    /** The clock of the poll's 200 ms waits (RxJava's computation scheduler), which the tests move on. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        Flow.freshProcess();
        // The handler must be in place before the server and the activity start, so the poll's 200
        // ms waits run on the test clock; tearDown resets it so later tests get the real
        // scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        server = AppStart.startServer();
        // The editor's page runs no script here: what the app asks of it waits in its queue.
        NoteActivity note = EditorPage.newNote((MainActivity) AppStart.launch()).get();
        editor = EditorPage.editor(note);
        EditorBottomSheet sheet = note.binding.bottomSheet;
        Flow.click(sheet.getToolbar().firstIconButton);
        tab = (EditorBottomSheetTabAi) sheet.getContent().getChildAt(0);
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
    }

    /**
     * The tab's button with this label, on the selection: the page answers RE.getSelectedText(), the
     * form opens with it, titled after the label.
     */
    private FormBinding ask(String label, String selection) {
        Flow.click(button(tab, label));
        // The page runs no script, so the selection request stays queued instead of running.
        assertEquals("javascript:RE.getSelectedText();", EditorPage.queued(editor));
        // Gson gives the selection as a quoted JSON string, the form evaluateJavascript hands
        // back.
        EditorPage.answer(editor, new Gson().toJson(selection));
        Flow.idle();
        assertEquals("AI: " + label, tab.aiBinding.titleText.getText().toString());
        return tab.aiBinding;
    }

    /** The button that shows this label under root. */
    private static MaterialButton button(View root, String label) {
        MaterialButton button = Ui.findShown(root, MaterialButton.class, label);
        assertNotNull(label + " not among " + AppStart.texts(root), button);
        return button;
    }

    @Test
    public void askInsertAndCopy() {
        FormBinding form = ask("Improve writing", "i has a idea idea for the garden");
        assertEquals("i has a idea idea for the garden", form.inputField.getText().toString());

        Flow.click(button(form.getRoot(), "Run"));
        assertEquals(View.VISIBLE, form.progress.getVisibility());
        // The answer only comes through polling, so the test clock has to move on until the first
        // result button has text.
        pollUntil(() -> form.buttonOne.getText().length() > 0);
        assertEquals("I has a idea for the garden.", form.buttonOne.getText().toString());
        assertTrue(AppStart.texts(form.getRoot()).contains("I has a idea for the garden."));
        assertEquals(View.GONE, form.progress.getVisibility());

        Flow.click(button(form.getRoot(), "Copy"));
        ClipboardManager clipboard = editor.getContext().getSystemService(ClipboardManager.class);
        assertEquals("I has a idea for the garden.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        Flow.click(button(form.getRoot(), "Insert"));
        assertTrue(EditorPage.scripts(editor).contains("javascript:RE.insertHTML('</br>I has a idea for the garden.</br>');"));
        // Insert also closes the form, which leaves it detached from its parent.
        assertTrue(form.getRoot().getParent() == null);
    }

    private int polls() {
        return server.requests("GET /api/ai/queue/");
    }

    /**
     * The poll's clock runs on (the next poll comes 200 ms after the last answer) until the condition
     * holds, 50 ms for every 5 ms of real time: the server's answers keep pace, and the request's
     * 120 s time-out stays far off.
     */
    private void pollUntil(BooleanSupplier condition) {
        Flow.waitFor(() -> {
            // With a 200 ms poll interval, 50 ms per step means one poll about every 4 steps, or
            // roughly 20 ms of real time.
            clock.advanceTimeBy(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return condition.getAsBoolean();
        });
    }

    /** Time passes (on the poll's clock and a little in real time) without any further poll. */
    private void assertNoMorePolls() {
        int before = polls();
        // 2 s on the test clock covers ten poll intervals, so any poll still scheduled would come
        // due here.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        // The extra 300 ms of real time gives a request that is already on its way time to reach
        // the server before the count is compared.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            Flow.idle();
        }
        assertEquals(before, polls());
    }

    /** The job is polled every 200 ms while the service has not finished it, and no more once it has. */
    @Test
    public void pollsWhilePendingAndStopsWhenDoneOrFailed() {
        // One hour keeps the job pending until finishAiJobs ends it.
        server.aiProcessMillis = 3_600_000;
        FormBinding form = ask("Fix grammar", "there is a error in this this line");
        Flow.click(button(form.getRoot(), "Run"));
        // The first poll needs no step of the test clock; the two after it each wait 200 ms.
        Flow.waitFor(() -> polls() == 1);
        pollUntil(() -> polls() == 3);
        assertEquals("", form.buttonOne.getText().toString());
        assertEquals(View.VISIBLE, form.progress.getVisibility());

        // Done (status 2): the answer shows and the polling stops.
        server.finishAiJobs();
        pollUntil(() -> form.buttonOne.getText().length() > 0);
        assertEquals("There is an error in this line.", form.buttonOne.getText().toString());
        assertNoMorePolls();

        // Failed (status 3, a text longer than the service takes): no answer, the error toast, no more polls.
        form.inputField.setText(new String(new char[CloudServer.AI_MAX_CHARS + 1]).replace('\0', 'a'));
        Flow.idle();
        // The count is taken before the run, so this job's first poll is first + 1.
        int first = polls();
        Flow.click(button(form.getRoot(), "Run"));
        Flow.waitFor(() -> polls() == first + 1);
        server.finishAiJobs();
        pollUntil(() -> form.progress.getVisibility() == View.GONE);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals("", form.buttonOne.getText().toString());
        assertNull(Ui.findShown(form.getRoot(), MaterialButton.class, "Insert"));
        assertNoMorePolls();
    }

    /** Closing the form cancels the request: no more polls, and a late answer is not shown. */
    @Test
    public void closeCancelsThePolling() {
        server.aiProcessMillis = 3_600_000;
        FormBinding form = ask("Summarize", "The roof garden needs soil. It also needs water.");
        Flow.click(button(form.getRoot(), "Run"));
        Flow.waitFor(() -> polls() == 1);
        Flow.click(button(form.getRoot(), "Close"));
        assertTrue(form.getRoot().getParent() == null);
        // The job finishes only after the form has closed, so a poll still running would get an
        // answer.
        server.finishAiJobs();
        assertNoMorePolls();
        assertEquals("", form.buttonOne.getText().toString());
    }
}
