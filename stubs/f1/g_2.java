// Stand-in for Material Components' SnackbarManager, under the obfuscated names that the Snackbar
// code inlined in app.listener2.ResultDispatcher uses: k() the instance, a the lock, b_2 the
// main-thread handler that times bars out, c the bar showing, d the bar waiting; n() isCurrent,
// v() scheduleTimeout, c(record, event) cancel, x() showNext.
package f1;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import r4.d_2;
import r4.i_2;

public class g_2 {
    private static g_2 instance;

    public final Object a = new Object();
    public final Handler b_2 = new Handler(Looper.getMainLooper(), message -> {
        timeout((i_2) message.obj);
        return true;
    });
    public i_2 c;
    public i_2 d;

    public static g_2 k() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** Whether the callback's bar is the one showing. */
    public boolean n(d_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    /** Dismisses the record's bar after its duration (-1 short, 0 long, -2 never, else ms). */
    public void v(i_2 record) {
        if (record == null || record.b == -2) {
            return;
        }
        long millis = record.b > 0 ? record.b : record.b == -1 ? 1500L : 2750L;
        b_2.removeCallbacksAndMessages(record);
        b_2.sendMessageDelayed(Message.obtain(b_2, 0, record), millis);
    }

    /**
     * Dismisses the record's bar at once; returns false, so a caller that is about to show the next
     * bar goes on to show it.
     */
    public boolean c(i_2 record, int event) {
        d_2 callback = record.a.get();
        b_2.removeCallbacksAndMessages(record);
        if (callback != null) {
            callback.dismiss(event);
        }
        // Always false here; Material's SnackbarManager returns true whenever the record still has
        // a callback to dismiss.
        return false;
    }

    /** Shows the waiting bar, if any, and schedules its timeout. */
    public void x() {
        if (d != null) {
            c = d;
            d = null;
            d_2 callback = c.a.get();
            if (callback != null) {
                callback.show();
                v(c);
            } else {
                c = null;
            }
        }
    }

    private void timeout(i_2 record) {
        synchronized (a) {
            if (c == record) {
                c(record, 2);
                c = null;
                x();
            } else if (d == record) {
                d = null;
            }
        }
    }
}
