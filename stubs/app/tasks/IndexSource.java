package app.tasks;

/** Stand-in for the index source whose indices the ", "-joining consumer in app.serialization.LockHolder receives. */
public interface IndexSource {
}
