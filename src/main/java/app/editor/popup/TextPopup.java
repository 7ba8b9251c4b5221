/*
 * Popup with one text field plus back and submit buttons, handing the submitted text to the target
 * held in callbacks. It requests the input method and resizes for the soft keyboard, and an
 * ErrorClearWatcher with kind 2 clears the field's error on each edit.
 */
package app.editor.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import ads.PaidEventListener;
import ui.binding.TextInputBinding;
import androidx.databinding.ViewDataBinding;

public final class TextPopup extends EditorPopup {

    public final PaidEventListener callbacks;

    public TextPopup(Context context, PaidEventListener callbacks) {
        super(context);
        this.callbacks = callbacks;
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // binding was already set by the superclass constructor.
        TextInputBinding binding = (TextInputBinding) this.binding;

        binding.inputField.addTextChangedListener(new ErrorClearWatcher(this, 2));

        binding.backButton.setOnClickListener(new TextConfirmListener(this, 0));
        binding.submitButton.setOnClickListener(new TextConfirmListener(this, 1));
    }

    @Override
    public final ViewDataBinding inflateBinding(Context context) {
        return TextInputBinding.inflate(LayoutInflater.from(context));
    }

}
