/*
 * Clears a text field's error as soon as the user edits it. On every text change, the watched
 * TextView is hidden (8 is View.GONE) and the TextInputLayout's error state is switched off, so an
 * error set by validation goes away on the first keystroke. All four branches of onTextChanged do
 * the same thing, so the variant number does not change the result. beforeTextChanged and
 * afterTextChanged return at once for any variant.
 */
package app.cloud.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorClearingWatcher implements TextWatcher {
    public final int variant;
    public final TextView view;
    public final TextInputLayout layout;

    /**
     * The variant only selects among branches that act alike. Any int is accepted: values other
     * than 0 to 2 fall to the default branch.
     */
    public ErrorClearingWatcher(TextView textView, TextInputLayout textInputLayout, int n) {
        this.variant = n;
        this.view = textView;
        this.layout = textInputLayout;
    }

    private final void clearBeforeEdit(Editable e) {
    }

    private final void clearAfterEdit(Editable e) {
    }

    private final void clearChangeA(int start, int before, int count, CharSequence charSequence) {
    }

    private final void clearChangeC(int start, int before, int count, CharSequence charSequence) {
    }

    private final void clearChangeB(int start, int before, int count, CharSequence charSequence) {
    }

    private final void clearChangeD(int start, int before, int count, CharSequence charSequence) {
    }

    private final void clearEditA(Editable e) {
    }

    private final void clearEditB(Editable editable2) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs after the characters have changed and before afterTextChanged. Hiding the view and
        // disabling the layout's error together remove both places an error could show.
        switch (this.variant) {
            case 0:
                this.view.setVisibility(8);
                this.layout.setErrorEnabled(false);
                return;
            case 1:
                this.view.setVisibility(8);
                this.layout.setErrorEnabled(false);
                return;
            case 2:
                this.view.setVisibility(8);
                this.layout.setErrorEnabled(false);
                return;
            default:
                this.view.setVisibility(8);
                this.layout.setErrorEnabled(false);
                return;
        }
    }
}
