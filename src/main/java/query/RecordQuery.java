package query;

/** A statement on the note store (delete, update...) that runs off the main thread. */
public interface RecordQuery {
    /**
     * May return null; any exception propagates to the running task.
     */
    Object execute() throws Exception;
}
