/*
 * Holds one final NoteActivity reference, set once in the constructor and never reassigned.
 */
package app.listener2;

import com.velvania.appnote.presentation.activity.NoteActivity;

public final class NoteActivityHolder {
    public final NoteActivity activity;

    public NoteActivityHolder(NoteActivity activity) {
        this.activity = activity;
    }
}
