package app.dispatch;

import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.ScaleAnimation;

public abstract class ScaleOnPressView extends PressTouchListener {
    public static final int LONG_PRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();
    public TaskRunnable pendingCallback;
    public final int[] location = new int[2];
    public boolean pressed;


    public final void animatePress(View view, boolean strong) {
        this.pressed = true;
        float scale = (0.05f + (strong ? 0.01f : 0.0f)) * -1 + 1.0f;
        if (scale < 0.0f) {
            scale = 0.0f;
        }
        Animation animation = new ScaleAnimation(scale, 1.0f, scale, 1.0f, 1, 0.5f, 1, 0.5f);
        animation.setDuration(250L);
        if (strong) {
            animation.setInterpolator(new AnticipateOvershootInterpolator());
        }
        view.startAnimation(animation);
        Runnable callback = this.pendingCallback;
        if (callback != null) {
            view.removeCallbacks(callback);
            this.pendingCallback = null;
        }
    }
}
