// Stand-in for a library holder of a task queue, under the name the tree uses.
package queues;

public final class QueueHolder {
    public Object queue;
}
