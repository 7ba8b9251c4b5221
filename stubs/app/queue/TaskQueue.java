package app.queue;

/** Stand-in for a task queue (app.provider's Glide ArrayPool slot, ads2.RunnableTask's poster), under the name app.provider uses. */
public interface TaskQueue {
    void post(Object task);
}
