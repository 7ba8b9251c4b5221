package app.auth;

import app.cloud.model.CloudUser;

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
    private CloudUser user;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public CloudUser getUser() {
        return user;
    }

    /** The signed-in user's id, or null without a user. */
    public String getUserId() {
        // Null when there is no user.
        return user == null ? null : user.getUserId();
    }

    /** The value the cloud requests look the session up by (SelectorFunction 18): the user's id. */
    @Override
    public Object sortValue() {
        return getUserId();
    }
}
