/*
 * Turns one-finger touches on a 3x3 grid of dots into an ordered list of dot ids and draws it.
 * onTouchEvent hit-tests each down and move against the padded cell grid (dotAt) and appends new
 * dots through addDotAt. It stores the finger position and the drawing flag so onDraw can add a
 * trailing line to the finger. Listeners hear onStarted on down, onProgress per new dot,
 * onComplete on lift with a non-empty pattern, and onCleared from clearPattern, which a cancelled
 * gesture also calls.
 */
package com.example.lock_view.patternLockView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of dots on which a pattern is drawn with one finger: the dots touched join the pattern in
 * order (each once) and are linked by lines. When the finger lifts, the {@link #listeners} get the pattern
 * (see {@link PatternLockViewListener}); it stays shown until {@link #clearPattern()} or the next touch.
 */
public class PatternLockView extends View {
    /**
     * Dots per side; ids run 0 to 8, with column id % 3 and row id / 3.
     */
    private static final int DOT_COUNT = 3;
    public final List<PatternLockViewListener> listeners = new ArrayList<>();
    /**
     * Dot ids in the order reached; addDotAt keeps each id at most once.
     */
    private final List<Integer> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fingerX = -1f;
    private float fingerY = -1f;
    /**
     * True from ACTION_DOWN until lift or clearPattern; only then is the line to the finger drawn.
     */
    private boolean drawing;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotPaint.setColor(Color.rgb(0x42, 0x42, 0x42));
        pathPaint.setColor(Color.rgb(0x62, 0x00, 0xEE));
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        // The path is 4 dp wide, e.g. 8 px at density 2.
        pathPaint.setStrokeWidth(4f * density);
    }

    /** The pattern drawn so far, as dot ids (see {@link PatternLockViewListener}). */
    public String getPattern() {
        // Ids are single digits, so plain concatenation keeps them apart: [0, 1, 2, 5] gives
        // "0125".
        StringBuilder builder = new StringBuilder();
        for (int id : pattern) {
            builder.append(id);
        }
        return builder.toString();
    }

    public void clearPattern() {
        pattern.clear();
        drawing = false;
        invalidate();
        // Iterating a copy lets a listener remove itself without a
        // ConcurrentModificationException; every notification loop does the same.
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onCleared();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square: the smaller of the offered sides (the width when the height is free).
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Example: width EXACTLY 600 and height AT_MOST 800 give 600; a free height gives the
        // width; a free width gives the height, which also wins when both are free.
        int side = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : Math.min(width, height);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            side = height;
        }
        setMeasuredDimension(side, side);
    }

    private float cellWidth() {
        // A 600 px view with 30 px padding each side gives 540 / 3 = 180 px cells.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DOT_COUNT;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) DOT_COUNT;
    }

    private float centerX(int id) {
        // Dot 5 is in column 2, so with 30 px padding and 180 px cells its centre x is 30 + 2.5 *
        // 180 = 480.
        return getPaddingLeft() + (id % DOT_COUNT + 0.5f) * cellWidth();
    }

    private float centerY(int id) {
        return getPaddingTop() + (id / DOT_COUNT + 0.5f) * cellHeight();
    }

    /** The dot under (x, y) within a third of a cell of its centre, or -1. */
    private int dotAt(float x, float y) {
        // Radius is a third of the smaller cell side, e.g. 60 px for 180 px cells; centres are at
        // least a cell apart, so hit circles never overlap and the first match is the only one.
        float radius = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int id = 0; id < DOT_COUNT * DOT_COUNT; id++) {
            float dx = x - centerX(id);
            float dy = y - centerY(id);
            if (dx * dx + dy * dy <= radius * radius) {
                return id;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed, so no pattern starts.
        if (!isEnabled()) {
            return false;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch drops the pattern still shown from the last gesture.
                pattern.clear();
                drawing = true;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the move events while the pattern is
                    // drawn.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                    listener.onStarted();
                }
                addDotAt(fingerX, fingerY);
                break;
            case MotionEvent.ACTION_MOVE:
                addDotAt(fingerX, fingerY);
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                // A gesture that touched no dot reports nothing; a finished pattern stays in the
                // list and on screen.
                if (!pattern.isEmpty()) {
                    String drawn = getPattern();
                    for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                        listener.onComplete(drawn);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture wipes the pattern and fires onCleared, not onComplete.
                clearPattern();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void addDotAt(float x, float y) {
        int id = dotAt(x, y);
        // Only the dot under the finger at each event is tested, so a fast move can pass a dot
        // without adding it.
        if (id >= 0 && !pattern.contains(id)) {
            pattern.add(id);
            String drawn = getPattern();
            for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                listener.onProgress(drawn);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float unit = Math.min(cellWidth(), cellHeight());
        for (int i = 1; i < pattern.size(); i++) {
            canvas.drawLine(centerX(pattern.get(i - 1)), centerY(pattern.get(i - 1)), centerX(pattern.get(i)), centerY(pattern.get(i)), pathPaint);
        }
        if (drawing && !pattern.isEmpty()) {
            int last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, pathPaint);
        }
        for (int id = 0; id < DOT_COUNT * DOT_COUNT; id++) {
            boolean selected = pattern.contains(id);
            // The shared paint is recoloured per dot; chosen dots get radius 0.12 of the smaller
            // cell side (21.6 px for 180 px cells) against 0.08 (14.4 px).
            dotPaint.setColor(selected ? pathPaint.getColor() : Color.rgb(0x42, 0x42, 0x42));
            canvas.drawCircle(centerX(id), centerY(id), unit * (selected ? 0.12f : 0.08f), dotPaint);
        }
    }
}
