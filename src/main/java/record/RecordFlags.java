package record;

/** Recording state shared by the recorder's views: whether the record view draws the live levels. */
public final class RecordFlags {
    /**
     * volatile so a write on one thread is seen by readers elsewhere.
     */
    public static volatile boolean recordViewVisible;
}
