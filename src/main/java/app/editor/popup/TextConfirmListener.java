/*
 * Handles TextPopup's back and submit buttons: kind 0 dismisses, and any other kind checks the
 * trimmed input. Non-empty text goes to callbacks.target through safeAccept and the popup closes.
 * Empty text shows an error on the input layout and refocuses the field with the keyboard, leaving
 * the popup open.
 */
package app.editor.popup;

import android.text.TextUtils;
import android.view.View;

import ads.PaidEventListener;
import ui.binding.TextInputBinding;
import callback.ValueCallback;

public final class TextConfirmListener implements View.OnClickListener {

    public final TextPopup owner;
    public final int kind;

    public TextConfirmListener(TextPopup owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> owner.dismiss();
            default -> {
                TextPopup popup = owner;
                TextInputBinding binding = (TextInputBinding) popup.binding;
                // Because of the trim, input of only spaces counts as empty: "  " becomes "" and
                // fails the check.
                String text = binding.inputField.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    PaidEventListener callbacks = popup.callbacks;
                    if (callbacks != null) {
                        EditorPopup.safeAccept((ValueCallback) callbacks.target, text);
                    }
                    popup.dismiss();
                } else {
                    String error = popup.binding.getRoot().getContext().getString(2131886511);
                    binding.inputLayout.setError(error);
                    EditorPopup.focusAndShowKeyboard(binding.inputField);
                }
            }
        }
    }

}
