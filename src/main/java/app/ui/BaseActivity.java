/*
 * Base activity that wires up back handling, lazily built helpers and window utilities for its
 * screens. onCreate registers an ActionRunner of kind 0, so back presses go through getNavigator()
 * and canFinish(). getNavigator() and getKeyboardHelper() create their objects on first use, and
 * the navigator is given the same DelegatingHandler. The class also estimates keyboard visibility
 * and can park focus on a hidden view.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import app.host.ScreenHost;
import app.flow.ScreenNavigator;
import util.StatusBarUtil;
import ads2.RunnableTask;
import app.core.DelegatingHandler;

public abstract class BaseActivity extends AppCompatActivity implements ScreenHost {
    public Handler handler;
    public DelegatingHandler keyboardHelper;
    public RunnableTask pendingTask;
    public ScreenNavigator navigator;

    /**
     * Treats the keyboard as shown when the hidden height exceeds 15% of the root height; root
     * 2000 with frame bottom 1200 gives 800 > 300, so true, while bottom 1900 gives 100, maps to
     * -1, so false.
     */
    public final boolean isKeyboardVisible() {
        View rootView = findViewById(android.R.id.content);
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int rootHeight = rootView.getRootView().getHeight();
        int heightDifference = rootHeight - rect.bottom;
        return (heightDifference <= rootHeight * 0.15 ? -1 : heightDifference) != -1;
    }

    public final DelegatingHandler getKeyboardHelper() {
        // Created once and reused; getNavigator() passes this same instance into the navigator.
        if (this.keyboardHelper == null) {
            this.keyboardHelper = new DelegatingHandler(this, 12);
        }
        return this.keyboardHelper;
    }

    /**
     * ActionRunner calls this when the back stack is empty; overriding it to return true keeps the
     * activity from finishing there.
     */
    public boolean canFinish() {
        return false;
    }

    /**
     * The padding and margin variants differ only in which StatusBarUtil method they call, each
     * with its own side code, 1 or 2.
     */
    public void applyInsetsNavigationBar(View view) {
        StatusBarUtil.applyPadding(view, 2);
    }

    public void applyInsetsNavigationBar2(View view) {
        StatusBarUtil.applyMargin(view, 2);
    }

    public void applyInsetsStatusBar(View view) {
        StatusBarUtil.applyPadding(view, 1);
    }

    public void applyInsetsStatusBar2(View view) {
        StatusBarUtil.applyMargin(view, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this activity as lifecycle owner, so the callback only receives back
        // presses while the activity is at least started, and it is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActionRunner(this, 0));
        this.handler = new Handler(getMainLooper());
    }

    public final ScreenNavigator getNavigator() {
        if (this.navigator == null) {
            // Screens are hosted in android.R.id.content through the support fragment manager.
            this.navigator = new ScreenNavigator(getSupportFragmentManager(), android.R.id.content, 5, getKeyboardHelper());
        }
        return this.navigator;
    }

    public final View getKeyboardFocusView() {
        Window window = getWindow();
        View viewById = window.getDecorView();
        // The holder is found by tag, so repeated calls reuse one view instead of adding another.
        View barrierView = viewById.findViewWithTag("keyboardTagView");
        if (barrierView == null) {
            // A NonEditorEditText can hold focus but reports itself as no text editor; it is added
            // at zero width and height, and the cast assumes the decor view is a ViewGroup.
            barrierView = new NonEditorEditText(getWindow().getContext(), null);
            barrierView.setTag("keyboardTagView");
            ((ViewGroup) viewById).addView(barrierView, 0, 0);
        }
        // Requesting focus here takes it away from whichever view held it, such as a text field.
        barrierView.requestFocus();
        return barrierView;
    }
}
