package network;

/** Stand-in for okhttp3.Response (code, message), under the name the app/serialization copy uses. */
public final class RawResponse {
    public final int code;
    public final String message;

    public RawResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
