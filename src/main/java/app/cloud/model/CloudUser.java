package app.cloud.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in cloud user as the server describes it.
 */
public final class CloudUser {
    /**
     * Gson fills these fields from the JSON keys named in SerializedName, so fields can be renamed
     * freely but the keys cannot.
     */
    @SerializedName("id")
    public String userId;
    @SerializedName("name")
    public String name;
    @SerializedName("email")
    public String email;

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }
}
