package app.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The cloud session: the access token (a JWT whose "name" claim is the user's name), the refresh
 * token and the signed-in user. The current session is kept by SessionStore.
 */
public final class SessionToken implements sorting.SortableItem {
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

    /** The value the cloud requests look the session up by (SelectorFunction 18): the user's id. */
    @Override
    public Object sortValue() {
        return getUserId();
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
