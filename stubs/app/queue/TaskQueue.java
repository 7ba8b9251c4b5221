package app.queue;

/** Stand-in for Glide's ArrayPool, under the name app.provider uses. */
public interface TaskQueue {
}
