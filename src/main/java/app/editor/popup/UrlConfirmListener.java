/*
 * Checks UrlPopup's two fields on submit and passes them on. The body text is required only when
 * preset is false, and the title must parse as a URL and convert to a URI. On success the url and
 * then the body text go to the BiConsumer in urlCallbacks.target, and the popup is dismissed. Each
 * failure shows an error and refocuses its field.
 */
package app.editor.popup;

import android.text.TextUtils;
import android.view.View;

import java.net.URL;
import java.util.function.BiConsumer;

import ads.PaidEventListener;
import ui.binding.InputFormBinding;

public final class UrlConfirmListener implements View.OnClickListener {

    public final UrlPopup owner;
    public final boolean preset;

    public UrlConfirmListener(UrlPopup owner, boolean preset) {
        this.owner = owner;
        this.preset = preset;
    }

    @Override
    public final void onClick(View v) {
        UrlPopup popup = owner;
        InputFormBinding binding = (InputFormBinding) popup.binding;
        String alt = binding.bodyInput.getText().toString().trim();
        String url = binding.titleInput.getText().toString().trim();
        if (!preset && TextUtils.isEmpty(alt)) {
            String error = popup.binding.getRoot().getContext().getString(2131886510);
            binding.bodyLayout.setError(error);
            EditorPopup.focusAndShowKeyboard(binding.bodyInput);
            return;
        }

        // Validate URL (basic check)
        try {
            // A value with no scheme, such as plain words, makes new URL throw, so the title error
            // is shown.
            new URL(url).toURI();
        } catch (Exception e) {
            String error = popup.binding.getRoot().getContext().getString(2131886512);
            binding.titleLayout.setError(error);
            EditorPopup.focusAndShowKeyboard(binding.titleInput);
            return;
        }

        PaidEventListener callbacks = popup.urlCallbacks;
        if (callbacks != null) {
            BiConsumer<String, String> listener = (BiConsumer<String, String>) callbacks.target;
            if (listener != null) {
                listener.accept(url, alt);
            }
        }
        popup.dismiss();
    }

}
