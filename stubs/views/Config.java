// Stand-in for Material's EndCompoundLayout (text field end icon), under the name the decompiled library code
// in app/popup gives it; only that library code uses it.
package views;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

public class Config extends LinearLayout {
    public AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;
    public AccessibilityManager accessibilityManager;

    public Config(Context context) {
        super(context);
    }
}
