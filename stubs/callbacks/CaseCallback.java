package callbacks;

/** Stand-in for datatransport's TransportScheduleCallback (the merged lambda of the billing logger), under the name app.serialization.LockHolder uses. */
public final class CaseCallback {
    public final int kind;

    public CaseCallback(int kind) {
        this.kind = kind;
    }
}
