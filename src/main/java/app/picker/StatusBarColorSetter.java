/*
 * Consumer that applies a fixed status bar color to the Window it receives.
 */
package app.picker;

import android.view.Window;

import java.util.function.Consumer;

public final class StatusBarColorSetter implements Consumer {
    public final int color;

    public StatusBarColorSetter(int color) {
        this.color = color;
    }

    @Override
    public final void accept(Object obj) {
        ((Window) obj).setStatusBarColor(this.color);
    }
}
