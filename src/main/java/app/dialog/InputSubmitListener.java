/*
 * Handles taps on the type-0 text entry sheet. Kind 0 dismisses. Any other kind reads inputText,
 * passes it through SelectorFunction and TransformFunction, and hands a non-empty result to the
 * payload's InputCallback before dismissing.
 */
package app.dialog;

import app.ads.TransformFunction;
import app.editor.bindings.SelectorFunction;
import app.ui.binding.TextEntryBinding;

import android.view.View;

import java.util.Optional;

public final class InputSubmitListener implements View.OnClickListener {
    public final int kind;
    public final LayoutSheet owner;

    public InputSubmitListener(LayoutSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.dismiss();
                return;
            default:
                LayoutSheet sheet = this.owner;
                // A null getText() or a null result from either mapping step ends as an empty
                // string through orElse, so onSubmit never receives null.
                String text = (String) Optional.ofNullable((((TextEntryBinding) sheet.binding).inputText).getText())
                        .map(new SelectorFunction(13))
                        .map(new TransformFunction(0))
                        .orElse("");
                // Empty input keeps the sheet open and calls nothing; with non-empty input but a
                // null payload the sheet still dismisses.
                if (!text.isEmpty()) {
                    InputCallback callback = (InputCallback) sheet.payload;
                    if (callback != null) {
                        callback.onSubmit(text);
                    }
                    sheet.dismiss();
                }
        }
    }
}
