// Stand-in for com.github.jimcoven.view.JCropImageView (the JCropImageView library): an ImageView that
// fills its bounds with the image, cropping what overflows (centre crop unless the layout sets a scaleType).
package com.github.jimcoven.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JCropImageView extends ImageView {
    public JCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }
}
