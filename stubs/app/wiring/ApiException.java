package app.wiring;

/** Stand-in for the UMP consent SDK's error with a code, under the name the app/wiring copy uses. */
public final class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
