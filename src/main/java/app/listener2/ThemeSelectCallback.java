/*
 * Selection listener that stores a chosen NoteTheme for one note and reapplies it. The theme is
 * serialized to JSON with Gson and written to the note's theme field through
 * NoteRepository.updateField. NoteActivity.applyTheme then runs for the same id once the write
 * call has returned.
 */
package app.listener2;

import app.note.model.NoteTheme;
import app.onboarding.SelectionListener;
import com.google.gson.Gson;
import com.velvania.appnote.presentation.activity.NoteActivity;
import app.data.NoteRepository;

public final class ThemeSelectCallback implements SelectionListener {
    public final NoteActivity activity;
    public final String noteId;

    public ThemeSelectCallback(NoteActivity activity, String noteId) {
        this.activity = activity;
        this.noteId = noteId;
    }

    @Override
    public void onSelectionChanged(NoteTheme theme) {
        NoteActivity activity = this.activity;
        NoteRepository repo = activity.repository;
        String json = new Gson().toJson(theme);
        repo.getClass();
        String id = noteId;
        NoteRepository.updateField(id, "theme", json);
        activity.applyTheme(id);
    }
}
