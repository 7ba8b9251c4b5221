package com.ixronia.mediapicker.common;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

/** A shapeable (rounded) image view as tall as it is wide (a media-picker list thumbnail). */
public class MPSquareShapeableImageView extends ShapeableImageView {
    public MPSquareShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width's constraint is passed for the height too, so an exact width of 120 px gives a
        // 120 x 120 thumbnail.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
