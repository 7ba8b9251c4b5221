package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that does not act as a text editor.<br/>
 * Used for keeping focus in the app.
 */
public final class NonEditorEditText extends AppCompatEditText {
    public NonEditorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Returning false keeps the soft keyboard from treating this view as an input target.
     */
    @Override
    public final boolean onCheckIsTextEditor() {
        return false;
    }
}
