// Stand-in for Material Components' ClearTextEndIconDelegate (TextInputLayout's "clear text" end
// icon), under the obfuscated name that the merged listeners FocusChangeHandler (kind 1) and
// MultiClickListener (kind 13) use.
package t4;

import android.view.View;
import android.widget.EditText;

public class c_2 {
    /** The text field the icon clears. */
    public EditText i;
    /** The end icon. */
    public View icon;

    public c_2(EditText editText, View icon) {
        this.i = editText;
        this.icon = icon;
    }

    /** Shows the icon when the field has focus and text. */
    public boolean u() {
        return i != null && i.hasFocus() && i.getText() != null && i.getText().length() > 0;
    }

    /** Shows or hides the end icon. */
    public void t(boolean visible) {
        if (icon != null) {
            icon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Refreshes the icon after the text changed. */
    public void q() {
        t(u());
    }
}
