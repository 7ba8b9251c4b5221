// Stand-in for com.itheima.wheelpicker.WheelPicker (the WheelPicker library): a vertical wheel of text items
// (its data); the item in the middle is the current one. A drag turns the wheel and it settles on the
// nearest item; setSelectedItemPosition turns it to an item.
package com.itheima.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private static final int VISIBLE_ITEMS = 5;
    private List data = new ArrayList();
    private int currentItemPosition;
    /** Extra turn of the wheel while dragging, in pixels (positive: towards later items). */
    private float dragOffset;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size and colours are fixed in this stub, and the layout's attributes are not read;
        // the library can take them from its wheel attributes.
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List data) {
        this.data = data != null ? data : new ArrayList();
        int last = Math.max(0, this.data.size() - 1);
        currentItemPosition = Math.min(currentItemPosition, last);
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        position = Math.max(0, Math.min(position, data.size() - 1));
        currentItemPosition = position;
        dragOffset = 0;
        invalidate();
    }

    /** The item at the middle of the wheel now. */
    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        }
        setMeasuredDimension(resolveSize((int) widest + getPaddingLeft() + getPaddingRight() + Math.round(paint.getTextSize()), widthMeasureSpec),
                resolveSize(Math.round(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                float min = -currentItemPosition * itemHeight();
                float max = (data.size() - 1 - currentItemPosition) * itemHeight();
                dragOffset = Math.max(min, Math.min(dragOffset, max));
                break;
            // Release lands on an item at once here, with no fling or animated scroll as in the
            // library.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles on the nearest item.
                currentItemPosition += Math.round(dragOffset / itemHeight());
                currentItemPosition = Math.max(0, Math.min(currentItemPosition, data.size() - 1));
                dragOffset = 0;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - currentItemPosition) * itemHeight - dragOffset;
            float distance = Math.abs(y - centerY);
            if (distance > getHeight() / 2f + itemHeight) {
                continue;
            }
            // The middle item is dark, the others fade towards the edges.
            int alpha = Math.max(40, 255 - Math.round(215 * Math.min(1f, distance / (getHeight() / 2f))));
            paint.setColor(Color.argb(alpha, 0x21, 0x21, 0x21));
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
