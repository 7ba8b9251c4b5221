// Stand-in for com.google.android.material.imageview.ShapeableImageView (Material Components): an ImageView
// clipped to the rounded corners of its ShapeAppearanceModel.
package com.google.android.material.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeableImageView extends AppCompatImageView {
    private ShapeAppearanceModel shapeAppearanceModel;
    private final Path clip = new Path();

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeableImageView(Context context, AttributeSet attrs, int defStyle) {
        // This stub drops defStyle, while the library passes it on to its superclass.
        super(context, attrs);
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        shapeAppearanceModel = model;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (shapeAppearanceModel == null) {
            super.draw(canvas);
            return;
        }
        clip.reset();
        // Rounded corners only here; the library also draws cut corners and a stroke.
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), shapeAppearanceModel.cornerRadii(), Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
