package disposal;

/** Stand-in for RxJava's Disposable, under the name app.serialization.LockHolder uses. */
public interface CancelHandle {
    void dispose();

    boolean isDisposed();
}
