/*
 * Clears a field's error as soon as its text changes, so an error from a failed submit disappears
 * once the user edits. Kind 0 targets UrlPopup's body layout, kind 1 its title layout, and any
 * other kind TextPopup's input layout. The owner must be the matching popup type, or the cast
 * throws.
 */
package app.editor.popup;

import android.text.Editable;
import android.text.TextWatcher;

import ui.binding.InputFormBinding;
import ui.binding.TextInputBinding;

public final class ErrorClearWatcher implements TextWatcher {

    public final EditorPopup owner;
    public final int kind;

    public ErrorClearWatcher(EditorPopup owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0 -> ((InputFormBinding)((UrlPopup)owner).binding).bodyLayout.setError(null);
            case 1 -> ((InputFormBinding)((UrlPopup)owner).binding).titleLayout.setError(null);
            default -> ((TextInputBinding)((TextPopup)owner).binding).inputLayout.setError(null);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {}

}
