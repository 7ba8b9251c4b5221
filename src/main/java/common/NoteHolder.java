package common;

import com.velvania.appnote.presentation.activity.NoteActivity;

/**
 * What the editor's note menu (LayoutSheet 7) acts on: the editor, the note's id, and its pinned and
 * favourite state as read when the menu opened.
 */
public final class NoteHolder {
    /**
     * Plain fields set by the opener; nothing here keeps them in step with the note.
     */
    public NoteActivity activity;
    public String noteId;
    public boolean pinned;
    public boolean favorite;
}
