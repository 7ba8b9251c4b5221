package failures;

/** Stand-in for RxJava's CompositeException, under the name app.serialization.LockHolder uses. */
public final class CompositeFailure extends RuntimeException {
    public final Throwable[] exceptions;

    public CompositeFailure(Throwable... exceptions) {
        // Unlike RxJava's CompositeException, an empty array is not rejected, duplicates stay, and
        // the cause is simply the first exception.
        super(exceptions.length + " exceptions occurred.", exceptions.length > 0 ? exceptions[0] : null);
        this.exceptions = exceptions;
    }
}
