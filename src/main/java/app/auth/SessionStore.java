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
    private static String currentJson;

    private SessionStore() {}

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored session (read again whenever the stored JSON has changed), or null. */
    public static synchronized SessionToken get() {
        // The prefs are read on every call, so a session written there by other code is picked up.
        String json = prefs().getString(KEY, null);
        // JSON is parsed again only when the stored string changed. Otherwise the cached object is
        // returned.
        if (json == null || !json.equals(currentJson)) {
            currentJson = json;
            current = json == null ? null : new Gson().fromJson(json, SessionToken.class);
        }
        return current;
    }

    public static synchronized void set(SessionToken session) {
        current = session;
        // This is the same string that is stored, so the next get finds them equal and keeps this
        // object.
        currentJson = session == null ? null : new Gson().toJson(session);
        // apply() writes to disk later, but the prefs in memory change at once, so get() sees the
        // change straight away.
        if (session == null) prefs().edit().remove(KEY).apply();
        else prefs().edit().putString(KEY, currentJson).apply();
    }
}
