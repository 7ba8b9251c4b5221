// Stand-in for Material Components' DropdownMenuEndIconDelegate (TextInputLayout's exposed
// dropdown), under the obfuscated name that the merged listeners FocusChangeHandler (kind 2) and
// MultiClickListener (kind 14) use.
package t4;

import android.widget.ListPopupWindow;

public class i_2 {
    /** Whether the field has focus. */
    public boolean l;
    /** Whether the dropdown was shown by the latest touch. */
    public boolean m;
    public final ListPopupWindow popup;

    public i_2(ListPopupWindow popup) {
        this.popup = popup;
    }

    /** Refreshes the end icon's state after a focus change. */
    public void q() {
    }

    /** Shows or hides the dropdown. */
    public void t(boolean show) {
        if (popup == null) {
            return;
        }
        if (show) {
            popup.show();
        } else {
            popup.dismiss();
        }
    }

    /** The end icon was tapped: toggles the dropdown. */
    public void u() {
        m = !m;
        t(m);
    }
}
