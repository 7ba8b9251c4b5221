package app.anim;

import android.view.View;

/** Sets a view's visibility when run (an animation's start or end action): kind 2 GONE, 3 VISIBLE. */
public final class VisibilityAction implements Runnable {
    public final View view;
    public final int kind;

    public VisibilityAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 3 hides the view, not only kind 2.
        view.setVisibility(kind == 3 ? View.VISIBLE : View.GONE);
    }
}
