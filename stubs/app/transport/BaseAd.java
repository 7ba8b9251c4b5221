package app.transport;

/** Stand-in for datatransport's TransportScheduleCallback, under the name app.reporting uses. */
public interface BaseAd {
    void onResult(Exception exception);
}
