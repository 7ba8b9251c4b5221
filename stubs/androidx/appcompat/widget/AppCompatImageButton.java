// Stand-in for androidx.appcompat.widget.AppCompatImageButton (AppCompat library): an ImageButton with AppCompat tinting; here the platform ImageButton.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class AppCompatImageButton extends ImageButton {
    public AppCompatImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
