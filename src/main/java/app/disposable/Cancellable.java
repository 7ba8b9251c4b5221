package app.disposable;

/** Something that can be called off, such as a pending ad load. */
public interface Cancellable {
    /**
     * Stops the pending work; each implementation decides what a repeated call does.
     */
    void cancel();
}
