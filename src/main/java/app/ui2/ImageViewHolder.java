package app.ui2;

import F0.f0;

import android.view.View;
import android.widget.ImageView;

/**
 * thumbnail is assigned by the creating adapter after construction, not here.
 */
public final class ImageViewHolder extends f0 {
    public ImageView thumbnail;

    public ImageViewHolder(View view) {
        super(view);
    }
}
