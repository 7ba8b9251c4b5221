package datastore;

/** Stand-in for AndroidX DataStore's CorruptionException, under the name the sessions copy uses. */
public final class StoreCorruptionException extends java.io.IOException {
    public StoreCorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
