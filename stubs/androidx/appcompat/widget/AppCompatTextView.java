// Stand-in for androidx.appcompat.widget.AppCompatTextView (AppCompat library): a TextView with AppCompat compat features; here the platform TextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
