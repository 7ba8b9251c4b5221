package app.tasks;

/** Stand-in for the (source, index) consumer that app.serialization.LockHolder implements to join indices with ", ". */
public interface IndexConsumer {
    void accept(IndexSource source, int index);
}
