package events;

/** Posted on the EventBus while notes sync: progress in percent and what is being done. */
public final class SyncProgressEvent {
    public final int progress;
    public final String message;

    public SyncProgressEvent(int progress, String message) {
        this.progress = progress;
        this.message = message;
    }
}
