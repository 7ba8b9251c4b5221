package transport;

import callbacks.CaseCallback;
import events.LogEvent;

/** Stand-in for datatransport's Transport (schedule an event), under the name app.serialization.LockHolder uses. */
public interface EventTransport {
    void send(LogEvent event, CaseCallback callback);
}
