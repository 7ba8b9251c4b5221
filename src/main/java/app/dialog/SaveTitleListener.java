/*
 * Handles taps on a SheetDialog that edits a note title. Kind 0 dismisses. Any other kind reads
 * the input field through the same SelectorFunction and TransformFunction chain as
 * InputSubmitListener. When the text is non-empty, it saves it as the note's title and shows it on
 * the editor toolbar.
 */
package app.dialog;

import app.ads.TransformFunction;
import app.editor.bindings.SelectorFunction;
import app.listener2.ThemeSelectCallback;
import app.ui.binding.EditTextBinding;
import app.ui.binding.ToolbarEditorBinding;
import com.velvania.appnote.presentation.activity.NoteActivity;
import app.data.NoteRepository;

import android.view.View;

import java.util.Optional;

public final class SaveTitleListener implements View.OnClickListener {
    public final int kind;
    public final SheetDialog owner;

    public SaveTitleListener(SheetDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SheetDialog sheet;
        switch (this.kind) {
            case 0:
                sheet = this.owner;
                sheet.dismiss();
                return;
            default:
                sheet = this.owner;
                // A null getText() or null mapping result becomes an empty string through orElse.
                String text = (String) Optional.ofNullable(((EditTextBinding) sheet.binding).inputField.getText())
                        .map(new SelectorFunction(13))
                        .map(new TransformFunction(0))
                        .orElse("");
                // Empty text leaves the dialog open and changes nothing.
                if (!text.isEmpty()) {
                    ThemeSelectCallback callback = sheet.listener;
                    if (callback != null) {
                        NoteActivity activity = callback.activity;
                        // Writes the title field for callback.noteId before updating linkButton,
                        // so the toolbar shows the text just saved; with a null listener the
                        // dialog closes without saving.
                        NoteRepository.updateField(callback.noteId, "title", text);
                        ((ToolbarEditorBinding) activity.binding).linkButton.setText(text);
                    }
                    sheet.dismiss();
                }
        }
    }
}
