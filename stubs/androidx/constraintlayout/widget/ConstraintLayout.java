// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (ConstraintLayout library): a plain working
// layout. It reads no constraints: children are placed as in a FrameLayout (layout_gravity and margins).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
