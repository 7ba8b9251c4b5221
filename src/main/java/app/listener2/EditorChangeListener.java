package app.listener2;

import com.ixronia.rte.editor.RichTextEditor;
import com.velvania.appnote.presentation.activity.NoteActivity;

/**
 * Autosave: each edit the page reports schedules a save of the new HTML 2 s later; a newer edit
 * replaces the pending one, so a burst of typing is written once.
 */
public final class EditorChangeListener implements RichTextEditor.OnTextChangeListener {
    /**
     * Milliseconds from the last reported edit to the save; each new edit passes this same delay
     * again.
     */
    public static final long SAVE_DELAY = 2000L;
    public final NoteActivity activity;

    public EditorChangeListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChange(String html) {
        // Called for every edit, so typing calls this many times; the delay lets the newest call
        // take over the pending save.
        activity.saveNote(html, true, SAVE_DELAY, null);
    }
}
