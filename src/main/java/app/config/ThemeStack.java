package app.config;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** Themes applied over a context, the first one winning where several set the same attribute. */
public final class ThemeStack {
    public final PickerTheme[] themes;

    public ThemeStack(PickerTheme[] themes) {
        this.themes = themes;
    }

    public Context wrap(Context context) {
        ContextThemeWrapper themed = new ContextThemeWrapper(context, 0);
        // Applied from last to first with force set, so an earlier theme overrides a later one and
        // themes[0] wins. Null entries are skipped.
        for (int i = themes.length - 1; i >= 0; i--) {
            if (themes[i] != null) {
                themed.getTheme().applyStyle(themes[i].styleRes, true);
            }
        }
        return themed;
    }
}
