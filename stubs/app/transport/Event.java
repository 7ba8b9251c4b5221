package app.transport;

/** Stand-in for datatransport's Event, under the name app.reporting uses. */
public final class Event<T> {
    public final T payload;
    public final Priority priority;
    public final Object productData;

    public Event(T payload, Priority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
