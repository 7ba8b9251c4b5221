package app.runtime;

import app.transport.BaseAd;
import app.transport.Event;

/** Stand-in for datatransport's Transport, under the name app.reporting uses. */
public interface Transport {
    void schedule(Event event, BaseAd callback);
}
