package app.listener2;

import com.velvania.appnote.presentation.activity.NoteActivity;

import java.util.function.Consumer;

/**
 * Text-change listener of the note editor (RichTextEditor's change listeners): each change of the
 * page's html schedules a save of it after 2 s with the save tick, so a burst of typing writes once.
 * The save updates last_modified and, having no callback, leaves the editor open.
 */
public final class EditorChangeListener implements Consumer<String> {
    public static final long SAVE_DELAY_MS = 2000L;

    public final NoteActivity activity;

    public EditorChangeListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String html) {
        activity.saveNote(html, true, SAVE_DELAY_MS, null);
    }
}
