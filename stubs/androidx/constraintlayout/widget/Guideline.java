// Stand-in for androidx.constraintlayout.widget.Guideline (ConstraintLayout library): an invisible helper
// view that takes no room and draws nothing.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }
}
