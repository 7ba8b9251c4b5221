package app.ui2;

import F0.f0;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

/**
 * title and divider stay null until the adapter assigns them.
 */
public final class DividerViewHolder extends f0 {
    public TextView title;
    public MaterialDivider divider;

    public DividerViewHolder(View view) {
        super(view);
    }
}
