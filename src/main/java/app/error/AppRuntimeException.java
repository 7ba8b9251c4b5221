package app.error;

/**
 * Unchecked exception carrying a message and an optional cause.
 */
public final class AppRuntimeException extends RuntimeException {

    /**
     * Creates an exception with a human-readable message.
     *
     * @param message message text
     */
    public AppRuntimeException(String message) {
        // The message is passed straight to RuntimeException, so it is what getMessage returns.
        super(message);
    }

    /**
     * Creates an exception with a message and nested cause.
     *
     * @param message message text
     * @param cause nested throwable
     */
    public AppRuntimeException(String message, Throwable cause) {
        // Keeping the cause lets stack traces show the underlying failure beneath this one.
        super(message, cause);
    }
}
