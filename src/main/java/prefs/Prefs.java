package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvania.appnote.App;

/**
 * The app's settings file SP_SETTING (the other settings of the app live there too), e.g. the
 * cloud's "auto_sync_note" switch.
 */
public final class Prefs {
    public static final String FILE = "SP_SETTING";

    private Prefs() {
    }

    public static SharedPreferences getPreferences() {
        // Needs App.instance set before the first call.
        return App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() writes to disk asynchronously, but later reads see the value at once.
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
