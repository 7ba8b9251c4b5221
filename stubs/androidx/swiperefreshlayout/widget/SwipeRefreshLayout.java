// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (SwipeRefreshLayout library): a
// FrameLayout around one scrolling child. Pulling down while the child is at its top starts a refresh
// (the listener's onRefresh); while refreshing a ring is drawn at the top centre.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Unlike the library, which starts the pull once the finger passes the touch slop, this stub waits
 * for a quarter of the 64dp pull distance.
 */
public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY = -1f;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3f * context.getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        invalidate();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private boolean childAtTop() {
        return getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = childAtTop() && !refreshing ? ev.getY() : -1f;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY >= 0f) {
            return ev.getY() - downY > pullDistance() / 4f;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (downY < 0f) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            boolean pulled = ev.getY() - downY >= pullDistance();
            downY = -1f;
            if (pulled && !refreshing) {
                setRefreshing(true);
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            downY = -1f;
        }
        return true;
    }

    private float pullDistance() {
        return 64f * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (refreshing) {
            float radius = 12f * getResources().getDisplayMetrics().density;
            // Unlike the library, which slides in a spinner disc that follows the pull and
            // animates, this stub only draws a still ring while refreshing.
            canvas.drawCircle(getWidth() / 2f, radius * 2f, radius, ringPaint);
        }
    }

    /** Told when a pull asks for a refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
