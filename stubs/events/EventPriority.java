package events;

/** Stand-in for datatransport's Priority, under the name app.serialization.LockHolder uses. */
public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
