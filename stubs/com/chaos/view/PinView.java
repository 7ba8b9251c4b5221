// Stand-in for com.chaos.view.PinView (the PinView library): an EditText shown as a row of itemCount boxes
// (4), one character in each; it takes at most itemCount characters.
package com.chaos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
    private int itemCount = 4;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Reads none of PinView's own layout attributes, such as itemCount or lineColor, unlike the
     * library, so every view here starts with 4 grey boxes.
     */
    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setCursorVisible(false);
        setBackground(null);
        setItemCount(itemCount);
    }

    public void setItemCount(int count) {
        itemCount = count;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(count)});
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int box = Math.round(48 * density);
        int gap = Math.round(8 * density);
        setMeasuredDimension(resolveSize(itemCount * box + (itemCount - 1) * gap + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(box + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float gap = 8 * density;
        float box = Math.min((getWidth() - getPaddingLeft() - getPaddingRight() - gap * (itemCount - 1)) / itemCount,
                getHeight() - getPaddingTop() - getPaddingBottom());
        CharSequence text = getText();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        for (int i = 0; i < itemCount; i++) {
            float left = getPaddingLeft() + i * (box + gap);
            RectF rect = new RectF(left, getPaddingTop(), left + box, getPaddingTop() + box);
            canvas.drawRoundRect(rect, 4 * density, 4 * density, boxPaint);
            if (text != null && i < text.length()) {
                float baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(String.valueOf(text.charAt(i)), rect.centerX(), baseline, textPaint);
            }
        }
    }
}
