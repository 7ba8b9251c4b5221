package app.analytics;

import collect.LookupSet;

/** Stand-in for Firebase Analytics' connector filters (events never forwarded; none here), under the name app.analytics uses. */

public final class AnalyticsFilters {
    public static final LookupSet EXCLUDED_EVENTS = new LookupSet();
}
