package com.velvania.appnote.editor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.activity.MainActivity;
import com.velvania.appnote.presentation.activity.NoteActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/** The editor's page as a test plays it: loaded, typed into, and the scripts the editor sent it. */
public final class EditorPage {
    private EditorPage() {}

    /** Main's new-note button, then the NoteActivity it starts. */
    static ActivityController<NoteActivity> newNote(MainActivity main) {
        // On Main, the overlay layout is the new-note button.
        main.binding.overlayLayout.performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    static ActivityController<NoteActivity> open(Intent intent) {
        ActivityController<NoteActivity> controller = Robolectric.buildActivity(NoteActivity.class, intent).setup();
        // Runs the work that setup posts to the main looper before the test goes on.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    public static RichTextEditor editor(NoteActivity note) {
        return note.binding.bottomSheetContent.editor;
    }

    /** The page has loaded (the WebView's onPageFinished). */
    public static void loaded(RichTextEditor editor) {
        // Only this editor asset URL makes the editor ready; any other URL leaves it not ready,
        // and scripts queue again.
        editor.getWebViewClient().onPageFinished(editor, "file:///android_asset/rte/editor.html");
    }

    /** The page reports its HTML after an edit, as its script does. */
    public static void typed(RichTextEditor editor, String html) throws Exception {
        // The page's script reports its HTML URL-encoded under the re-callback scheme, the same
        // way this call does.
        editor.getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + URLEncoder.encode(html, "UTF-8"));
    }

    /** The page reports the formatting at the caret, as its script does. */
    static void state(RichTextEditor editor, String json) throws Exception {
        editor.getWebViewClient().shouldOverrideUrlLoading(editor, "re-state://" + URLEncoder.encode(json, "UTF-8"));
    }

    /** The popup of this class that shows now (the app registers each popup while it shows). */
    static <T extends app.popup.AnimatedBottomSheet> T popup(Class<T> type) {
        for (Object p : app.popup.PopupRegistry.popupsByKey.values()) {
            if (type.isInstance(p) && ((app.popup.AnimatedBottomSheet) p).isShowing()) return type.cast(p);
        }
        return null;
    }

    /** The scripts queued for the page while it has not loaded yet (the editor's own queue), in order. */
    public static List<String> scripts(RichTextEditor editor) {
        List<String> out = new ArrayList<>();
        for (Object pair : editor.pendingScripts) {
            // Each queued entry is a pair: the script first, and its value callback second.
            out.add((String) ((android.util.Pair) pair).first);
        }
        return out;
    }

    /** The last script queued for the page while it has not loaded yet (the editor's own queue). */
    static String queued(RichTextEditor editor) {
        // Returns null when nothing is queued.
        return editor.pendingScripts.isEmpty() ? null : (String) ((android.util.Pair) editor.pendingScripts.get(editor.pendingScripts.size() - 1)).first;
    }

    /** The page answers the last queued script (its value as JSON, as evaluateJavascript gives it). */
    @SuppressWarnings("unchecked")
    static void answer(RichTextEditor editor, String json) {
        ((android.webkit.ValueCallback<String>) ((android.util.Pair) editor.pendingScripts.get(editor.pendingScripts.size() - 1)).second).onReceiveValue(json);
    }

    /** Clicks the view, or else the first view inside it that has a click listener. */
    static boolean tap(android.view.View view) {
        // Depth-first: the view itself first, then each child in order. The first click that
        // performs ends the search.
        if (view.hasOnClickListeners()) return view.performClick();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (tap(group.getChildAt(i))) return true;
        }
        return false;
    }

    /** The last script the editor ran on the page. */
    static String lastScript(RichTextEditor editor) {
        // Null until a script has actually run on the WebView.
        return shadowOf((android.webkit.WebView) editor).getLastEvaluatedJavascript();
    }

    /**
     * The body's inline style after the page's own script (assets/rte/editor.html) ran a script the
     * editor sent, in Rhino, over a document of plain objects (the host's WebView runs no JavaScript).
     */
    @SuppressWarnings("unchecked")
    static Map<String, String> bodyStyleAfter(String script) throws IOException {
        String html = new String(Files.readAllBytes(Paths.get("src/main/assets/rte/editor.html")), "UTF-8");
        Context js = Context.enter();
        try {
            Scriptable page = js.initStandardObjects();
            js.evaluateString(page, "function Element() { this.style = {}; }"
                    + " Element.prototype.setAttribute = Element.prototype.addEventListener = function () {};"
                    + " var document = {body: new Element(), getElementById: function () { return new Element(); },"
                    + " addEventListener: function () {}};", "document", 1, null);
            // Only the first script block runs; 8 is the length of "<script>".
            js.evaluateString(page, html.substring(html.indexOf("<script>") + 8, html.indexOf("</script>")), "editor.html", 1, null);
            // The "javascript:" prefix has to go, because Rhino evaluates plain source.
            js.evaluateString(page, script.substring("javascript:".length()), "script", 1, null);
            // Going through JSON.stringify turns the Rhino object into a Java map of style
            // property to value.
            return new com.google.gson.Gson().fromJson((String) js.evaluateString(page, "JSON.stringify(document.body.style)", "style", 1, null), Map.class);
        } finally {
            Context.exit();
        }
    }
}
