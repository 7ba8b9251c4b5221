package com.ixronia.mediapicker.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view as tall as it is wide (a media-picker grid cell). */
public class MPSquareImageView extends AppCompatImageView {
    public MPSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height gets the width's constraint as well, so an exact 120 px width measures 120 x
        // 120.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
