// Stand-in for Material Components' PasswordToggleEndIconDelegate (TextInputLayout's show/hide
// password icon), under the obfuscated name that the merged listener MultiClickListener (kind 15)
// uses.
package t4;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class s_2 {
    /** The password field. */
    public EditText f;
    /** The end icon; selected while the password shows. */
    public View icon;

    public s_2(EditText editText, View icon) {
        this.f = editText;
        this.icon = icon;
    }

    /** Refreshes the icon after the transformation changed. */
    public void q() {
        if (icon != null && f != null) {
            icon.setSelected(!(f.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
