/*
 * Each PCM frame that arrives is reduced to one level, pushed into a fixed window of BARS levels,
 * and followed by a redraw. onDraw paints every stored level as a bar centred on the view's
 * vertical middle.
 */
package com.ixronia.rte.toolbar.record.recorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import audio.RecordDataListener;

/**
 * Shows the recording level: one bar per PCM frame received, newest on the right.
 */
public class RecordView extends View implements RecordDataListener {
    public static final int BARS = 48;
    public final float[] levels = new float[BARS];
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#0D99FF"));
    }

    /** Adds the level (0..1, RMS) of a frame of 16-bit little-endian PCM bytes. */
    @Override
    public void onData(byte[] data) {
        // An odd trailing byte is ignored.
        int samples = data.length / 2;
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            // The low byte is masked to stop sign extension, while the high byte keeps its sign,
            // so bytes 0x00, 0x80 give -32768.
            short s = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
            sum += (double) s * s;
        }
        // The RMS is scaled by 4 and clamped to 1, so RMS 4096 gives 0.5. An empty frame gives 0
        // rather than 0/0.
        float level = samples == 0 ? 0 : (float) Math.min(1.0, Math.sqrt(sum / samples) / 32768.0 * 4);
        // The oldest level at index 0 is dropped.
        System.arraycopy(levels, 1, levels, 0, BARS - 1);
        levels[BARS - 1] = level;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() / (float) BARS;
        float middle = getHeight() / 2f;
        for (int i = 0; i < BARS; i++) {
            // At least 1 px each way, so silence still shows a thin line.
            float half = Math.max(1f, levels[i] * middle);
            // 20% of each slot is left empty on either side.
            canvas.drawRect(i * width + width * 0.2f, middle - half, (i + 1) * width - width * 0.2f, middle + half, paint);
        }
    }
}
