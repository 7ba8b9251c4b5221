package app.ui2;

import F0.f0;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * label and both buttons are assigned after construction, by the creating adapter.
 */
public final class CategoryItem extends f0 {
    public TextView label;
    public ImageView clearButton;
    public ImageView editButton;

    public CategoryItem(View view) {
        super(view);
    }
}
