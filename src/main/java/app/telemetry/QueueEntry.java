/*
 * Gson-mapped holder exposing the queue_id value through getQueueId.
 */
package app.telemetry;

public class QueueEntry {
    @com.google.gson.annotations.SerializedName("queue_id")
    private String queueId;

    public final String getQueueId() {
        return queueId;
    }
}
