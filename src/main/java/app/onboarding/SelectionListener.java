/*
 * Callback that receives a note theme the user has newly selected.
 */
package app.onboarding;

import app.note.model.NoteTheme;

public interface SelectionListener {
    void onSelectionChanged(NoteTheme newSelection);
}
