package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.velvania.appnote.App;

/**
 * The cloud session: the access token (a JWT whose "name" claim is the user's name), the refresh
 * token and the signed-in user. The current session is kept in the prefs file "cloud_session",
 * so it outlives a restart.
 */
public final class SessionToken {
    private static final String FILE = "cloud_session";
    private static final String KEY = "session";
    private static SessionToken current;
    private static boolean loaded;

    @SerializedName("token")
    private String token;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("user")
    private User user;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public User getUser() {
        return user;
    }

    /** The signed-in user's id, or null without a user. */
    public String getUserId() {
        return user == null ? null : user.id;
    }

    /** The current session, or null when signed out. */
    public static synchronized SessionToken getCurrent() {
        if (!loaded) {
            loaded = true;
            String json = prefs().getString(KEY, null);
            try {
                current = json == null ? null : new Gson().fromJson(json, SessionToken.class);
            } catch (Exception e) {
                current = null;
            }
        }
        return current;
    }

    /** Keeps the session; null signs out. */
    public static synchronized void setCurrent(SessionToken session) {
        current = session;
        loaded = true;
        SharedPreferences.Editor editor = prefs().edit();
        if (session == null) {
            editor.remove(KEY);
        } else {
            editor.putString(KEY, new Gson().toJson(session));
        }
        editor.commit();
    }

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static final class User {
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("email")
        private String email;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }
    }
}
