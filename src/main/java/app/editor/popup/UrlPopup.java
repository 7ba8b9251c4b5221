/*
 * Popup asking for a URL and an accompanying text, passing both to urlCallbacks on submit. When
 * selectedText is non-empty, the body layout is disabled and the body is filled from a string
 * resource, and UrlConfirmListener gets preset true so the body is not required. Each field gets
 * an ErrorClearWatcher, kind 0 for the body and 1 for the title, and the back button uses
 * MultiClickListener kind 17.
 */
package app.editor.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import ads.PaidEventListener;
import ui.binding.InputFormBinding;
import androidx.databinding.ViewDataBinding;
import app.listener2.MultiClickListener;

public final class UrlPopup extends EditorPopup {

    public final PaidEventListener urlCallbacks;

    public UrlPopup(Context context, String selectedText, PaidEventListener callbacks) {
        super(context);
        this.urlCallbacks = callbacks;
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        InputFormBinding binding = (InputFormBinding) this.binding;

        binding.bodyInput.addTextChangedListener(new ErrorClearWatcher(this, 0));
        binding.titleInput.addTextChangedListener(new ErrorClearWatcher(this, 1));

        // Null and empty selections both count as no selection.
        boolean hasSelection = selectedText != null && !selectedText.isEmpty();

        if (hasSelection) {
            binding.bodyLayout.setEnabled(false);
            binding.bodyInput.setText(2131886514);
        } else {
            binding.bodyLayout.setEnabled(true);
        }

        binding.backButton.setOnClickListener(new MultiClickListener(this, 17));
        binding.submitButton.setOnClickListener(new UrlConfirmListener(this, hasSelection));
    }

    @Override
    public final ViewDataBinding inflateBinding(Context context) {
        return InputFormBinding.inflate(LayoutInflater.from(context));
    }

}
