package notifications;

/** Stand-in for RxJava's ExceptionHelper.createNullPointerException, under the name the app/streams copy uses. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /**
     * Adds none of RxJava's null-value warning.
     */
    public static NullPointerException createNullPointer(String message) {
        return new NullPointerException(message);
    }
}
