package events;

/** Stand-in for datatransport's Event (payload, priority, product data), under the name app.serialization.LockHolder uses. */
public final class LogEvent {
    public final Object payload;
    public final EventPriority priority;
    public final Object productData;

    public LogEvent(Object payload, EventPriority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
