package events;

/** Posted on the EventBus when a notes sync has ended. */
public final class SyncFinishedEvent {
}
