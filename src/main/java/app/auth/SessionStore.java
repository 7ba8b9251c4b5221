package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velvania.appnote.App;

/**
 * The signed-in cloud session: kept in memory and in the private prefs "cloud_session" as JSON, so
 * it survives a restart; set(null) signs out.
 */
public final class SessionStore {
    private static final String PREFS = "cloud_session";
    private static final String KEY = "session";
    private static SessionToken current;
    private static boolean loaded;

    private SessionStore() {}

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized SessionToken get() {
        if (!loaded) {
            loaded = true;
            String json = prefs().getString(KEY, null);
            current = json == null ? null : new Gson().fromJson(json, SessionToken.class);
        }
        return current;
    }

    public static synchronized void set(SessionToken session) {
        current = session;
        loaded = true;
        if (session == null) prefs().edit().remove(KEY).apply();
        else prefs().edit().putString(KEY, new Gson().toJson(session)).apply();
    }
}
