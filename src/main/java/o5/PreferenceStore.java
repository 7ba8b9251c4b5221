package o5;

import android.content.Context;

/**
 * The app settings store read at start (k_dark_mode, k_language): one per process, set up in
 * App.attachBaseContext. prefs is the app's default SharedPreferences.
 */
public final class PreferenceStore {
    public static PreferenceStore instance;

    public final Object prefs;
    public final int kind;

    public PreferenceStore(Context context, int kind) {
        this.kind = kind;
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
