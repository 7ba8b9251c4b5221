/*
 * Immutable pair of a progress message and an int progress value, posted while work is running.
 */
package app.work.observers;

/**
 * Progress update of running work.
 */
public final class ProgressInfo {

    public final String message;
    public final int progress;

    public ProgressInfo(final String message, final int progress) {
        this.message = message;
        this.progress = progress;
    }
}
