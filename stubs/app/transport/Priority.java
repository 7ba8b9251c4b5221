package app.transport;

/** Stand-in for datatransport's Priority, under the name app.reporting uses. */
public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
