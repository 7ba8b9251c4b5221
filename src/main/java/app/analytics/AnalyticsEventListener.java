/*
 * Forwards analytics events to a ClientSource with a different message code per kind. Kind 0
 * forwards only names in the client's registered set, under a mapped name where one exists, with
 * code 2. Every other kind forwards the full event (name, timestamp and params) through a
 * DelegatingHandler's delegate with code 3, unless the source is null or the name is excluded.
 */
package app.analytics;

import app.core.DelegatingHandler;
import app.task.EventListener;
import app.task.EventNames;

import android.os.Bundle;

import java.util.HashSet;

import client.ClientSource;

import collect.LookupSet;

public final class AnalyticsEventListener implements EventListener {
    public final Object target;

    public final int kind;

    public AnalyticsEventListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String source, String name) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ClientSource clientSource = (ClientSource) obj;
                // Registered events are forwarded under their mapped name when one exists
                if (((HashSet) clientSource.eventNames).contains(name)) {
                    Bundle eventBundle = new Bundle();
                    LookupSet excludedEvents = AnalyticsFilters.EXCLUDED_EVENTS;
                    // When no mapping exists, the original name is kept; for example, an unmapped
                    // event goes out under its own name.
                    String mappedName = EventNames.lookup(name, EventNames.KEYS, EventNames.VALUES);
                    if (mappedName != null) {
                        name = mappedName;
                    }
                    eventBundle.putString("events", name);
                    ((ClientSource) clientSource.listener).dispatch(2, eventBundle);
                    break;
                }
                break;
            default:
                // Events with no source and names in EXCLUDED_EVENTS are dropped without any
                // dispatch.
                if (source != null && !AnalyticsFilters.EXCLUDED_EVENTS.contains(name)) {
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("name", name);
                    eventBundle.putLong("timestampInMillis", timestamp);
                    eventBundle.putBundle("params", params);
                    ((ClientSource) ((DelegatingHandler) obj).delegate).dispatch(3, eventBundle);
                    break;
                }
                break;
        }
    }
}
