/*
 * Wraps a click listener so that taps arriving less than 500 ms after the last accepted tap are
 * dropped. Each wrapped view keeps its own last-tap time.
 */
package app.view;

import android.os.SystemClock;
import android.view.View;

/** Click helpers: a listener that ignores a second tap within 500 ms. */
public final class ViewUtils {
    private static final long INTERVAL_MS = 500L;

    private ViewUtils() {
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // For example, a tap at 1000 ms is accepted, a tap at 1300 ms is dropped (300 <
                // 500), and a tap at 1500 ms is accepted.
                if (now - last < INTERVAL_MS) {
                    return;
                }
                last = now;
                listener.onClick(v);
            }
        });
    }
}
